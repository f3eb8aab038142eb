#!/bin/bash
# AARs (copied to target/aar-files by group/artifact/version, unpacked to target/aar): their
# classes go to target/classes, their
# res/ to Debian's aapt, which writes R for the app and one R per library package, and the
# compiled resources that Robolectric reads through test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
for a in $(cd $T/aar-files && find . -name '*.aar'); do
  [ -d "$T/aar/${a%.aar}" ] || { mkdir -p "$T/aar/${a%.aar}" && unzip -qo "$T/aar-files/$a" -d "$T/aar/${a%.aar}"; }
done
RES=(-S src/main/res)
PKGS=()
for m in $(find $T/aar -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j"); done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.jalviro.android
P
