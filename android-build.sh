#!/usr/bin/env bash
# Build step called by pom.xml (generate-sources): unpacks the AARs onto the classpath and runs Debian's aapt
# for R and the resources apk that Robolectric reads.
set -e
T=target
rm -rf $T/classes $T/kapt-classes $T/generated-sources/kapt $T/generated-sources/r $T/aar
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/aar
res=()
pkgs=()
for f in $T/aar-files/*/*.aar; do
  scope=$(basename "$(dirname "$f")")
  d=$T/aar/$scope-$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ "$scope" != test ] && [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    [ -f "$d/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --no-crunch --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
