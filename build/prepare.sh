#!/usr/bin/env bash
# Run by Maven for the app module at generate-sources (app/pom.xml). It
#  1. copies src/main/java to target/built-sources, less the files named in build/excluded.txt;
#  2. puts the classes of the test-only AARs into target/test-classes;
#  3. makes R.java for the app and every AAR with resources, and the resource apk, with aapt;
#  4. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
base=$1
target=$2
aars=$base/libraries/target
framework=/usr/share/android-framework-res/framework-res.apk

# 1. The sources that are built.
rm -rf "$target/built-sources"
mkdir -p "$target/built-sources"
cp -r "$base/src/main/java/." "$target/built-sources/"
{ grep -v -e '^#' -e '^[[:space:]]*$' "$base/build/excluded.txt" || true; } | while read -r file _; do
    rm -f "$target/built-sources/$file"
done

# 2. Test-only AAR classes (build/libraries.sh has unpacked them).
mkdir -p "$target/test-classes"
for aar in "$aars"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    if [ ! -f "$aars/aars/main/$name.aar" ]; then
        unzip -q -o "$aars/aar/$name/classes.jar" -x 'META-INF/*' -d "$target/test-classes" || [ $? -eq 11 ]
    fi
done

# 3. R classes and the resource apk, from the app's resources and every app AAR's.
packages=(com.brirovik.music.tv)
resources=(-S "$base/src/main/res")
for aar in "$aars"/aars/main/*.aar; do
    dir=$aars/aar/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resources+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r" "$target/resources"
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" "${resources[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" \
    -J "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$target/resources/resources.ap_"

# 4. Robolectric's view of the app's resources.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_resource_apk=$target/resources/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.brirovik.music.tv
PROPERTIES
