package com.example.vorldbottomnavigationaddsubmult;

/**
 * Helpers shared by the drills.
 */
public class Basis {
    /**
     * Returns the integer that text holds, negative ones too, or null when it holds none.
     */
    public static Integer getIntegerNumber(String text) {
        try {
            return Integer.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
