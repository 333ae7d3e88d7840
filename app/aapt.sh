#!/bin/bash
# Makes R.java for the app and for every library package that has resources, the resource apk
# (resources.ap_) and Robolectric's com/android/tools/test_config.properties, with Debian's aapt.
set -e
here=$(cd "$(dirname "$0")" && pwd)
build="$1" main="$here/../src/main"
aar="$here/../libs/target/aar"
mkdir -p "$build/generated-sources/r" "$build/test-classes/com/android/tools"
res=(-S "$main/res") pkgs=()
for d in "$aar"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$build/generated-sources/r" \
  --extra-packages "$extra" -F "$build/resources.ap_" --min-sdk-version 21 --target-sdk-version 28
cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_custom_package=com.jallelio.myzap.prod
PROPS
