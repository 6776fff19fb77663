#!/usr/bin/env bash
# Maven reads no AAR: this unpacks the AARs' classes into target/classes and builds R with aapt.
set -euo pipefail
cd "$(dirname "$0")"
out=target/classes aars=target/aars gen=target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$out" "$aars" "$gen"
res=() packages=()
for aar in $(tr ':' ' ' < target/aars.txt); do
    dir=$aars/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -f "$out/module-info.class"
aapt package -f -m --non-constant-id --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F target/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d "$out" $(find "$gen" -name R.java)
