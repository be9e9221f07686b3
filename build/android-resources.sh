#!/usr/bin/env bash
# Puts the library AARs copied by maven-dependency-plugin on the class paths and links all
# resources with Debian's aapt: it writes the app's R, one R per library package and the
# resources file that Robolectric reads. Argument: Maven's target directory.
set -euo pipefail
target=$1
work=$target/android
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/aar" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

res_args=()
packages=()

# unpack AAR CLASSES_DIR: its classes.jar and libs/*.jar go into CLASSES_DIR
unpack() {
    local aar=$1 classes=$2 dir
    dir=$work/aar/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
    done
    if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -n 1)" ]; then
        # Debian's aapt reads an older resource syntax than the libraries were written for.
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
            -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
            -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
        find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's|="@id/|="@+id/|g' {} +
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
}

for aar in "$target"/aar-runtime/*.aar; do
    unpack "$aar" "$target/classes"
done
for aar in "$target"/aar-test/*.aar; do
    [ -f "$target/aar-runtime/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$work/resources.ap_"
