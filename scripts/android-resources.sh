#!/usr/bin/env bash
# Build step (called by pom.xml at generate-sources): puts the classes of the AAR libraries on the class
# paths, has Debian's aapt make R (the app's and the AARs') and the resource APK, and tells Robolectric
# where the manifest and that APK are. Argument: the build directory (target/).
set -euo pipefail
target=$1
project=$(cd "$target/.." && pwd)
rm -rf "$target/classes" "$target/test-classes" "$target/kaptStubs" "$target/generated-sources" "$target/aar/res"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$target/aar/res"

packages=() res=()
for aar in "$target"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  classes="$target/test-classes"
  [ -e "$target/aar/main/$name.aar" ] && classes="$target/classes"
  tmp="$target/aar/res/$name"
  unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  [ "$classes" = "$target/classes" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1)")
  if [ -d "$tmp/res" ]; then
    # aapt 1 reads neither the short id form nor android:lStar (newer than its framework, API 29).
    find "$tmp/res" -path '*values*' -name '*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
    res+=(-S "$tmp/res")
  fi
done

aapt package -f -m --auto-add-overlay \
  -M "$project/src/main/AndroidManifest.xml" -S "$project/src/main/res" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.braririo.app --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$target/generated-sources/r" -F "$target/resources.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$project/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.braririo.app
PROPS
