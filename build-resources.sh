#!/bin/bash
# Unpacks each AAR that Maven resolved (antrun lists them in target/deps.properties), puts its
# classes in target/classes, and links the app's and the AARs' resources with Debian's aapt into
# target/resources.apk and R sources in target/generated-sources/r.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes
res=() packages=()
for file in $(sed -n 's/^.*\\:aar=//p' deps.properties); do
    dir=aar/$(basename "$file" .aar)
    mkdir -p "$dir"
    unzip -qo "$file" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    if [ -d "$dir/res/values" ]; then
        res+=(-S "$dir/res")
        packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml"))
    fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.apk
