#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes on the build's classpath,
# compiles the resources with Debian's aapt into R.java and target/resources.ap_, and writes the
# config through which Robolectric finds the manifest and the resources.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
target=$root/target
gen=$target/generated-sources/r
work=$target/aar-unpacked
rm -rf "$gen" "$work"
mkdir -p "$gen" "$work" "$target/classes" "$target/test-aar-classes"

res_args=(-S src/main/res)
packages=()
unpack() { # aar, classes folder
    local dir=$work/$(basename "$1" .aar)
    [ -d "$dir" ] && return 1
    unzip -q -o "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    return 0
}
for aar in "$target"/aar/main/*.aar; do
    unpack "$aar" "$target/classes"
    dir=$work/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    unpack "$aar" "$target/test-aar-classes" || true
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" \
    -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

config=$target/classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.quavotix.tools.speedupvideo2
PROPS
