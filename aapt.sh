# Run by Maven: unpacks the AARs that it copied to target/aar, puts their classes on the class
# path and makes R for the app and each AAR, with the resource apk that Robolectric loads.
set -e
s= p=
for a in target/aar/*.aar; do
  d=${a%.aar}
  unzip -qo "$a" -d "$d"
  unzip -qo "$d/classes.jar" -d target/classes -x 'META-INF/*'
  p="$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  [ -d "$d/res" ] || continue
  # aapt 1 reads <item type="id" .../> only.
  find "$d/res" -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  s="$s -S $d/res"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay --extra-packages "${p#:}" -M src/main/AndroidManifest.xml \
  -S src/main/res $s -I /usr/share/android-framework-res/framework-res.apk -J target/r -F target/app.apk
