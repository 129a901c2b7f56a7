#!/bin/bash
# Build step run by pom.xml (generate-sources): unpacks the aar dependencies that Maven lists in
# target/aars.txt, puts their classes into target/classes and runs aapt over the app's and the
# aars' resources, giving R.java (target/gen) and the resource apk target/app.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aars gen classes test-classes maven-status
mkdir -p aars gen classes
res=() pkgs=()
for aar in $(tr ':' ' ' < aars.txt); do
  d=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then
    # aapt v1 does not know three aapt2-only forms
    find "$d/res" -name '*.xml' -exec sed -i -E -e 's#<id name=("[^"]*") */>#<item type="id" name=\1/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J gen -F app.ap_
