#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied, puts their classes on the class path, and runs
# Debian's aapt once over the app's and the libraries' res/: R for the app and each library
# package, and the resource apk (with the app's assets) that Robolectric reads.
# Test-only AARs (Robolectric's androidx.test) put their classes on the test class path alone.
# Usage: aapt.sh AAR_DIR CLASSES_DIR R_DIR RESOURCE_APK FRAMEWORK_RES TEST_AAR_DIR TEST_CLASSES_DIR
set -euo pipefail
aars=$1 classes=$2 rdir=$3 apk=$4 framework=$5 test_aars=$6 test_classes=$7
project=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$classes" "$rdir"
res=(-S "$project/src/main/res")
packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
    if [ -d "$dir/res" ]; then
        # aapt 10 rejects the short <id name="..."/> form inside values files.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
        res+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay "${res[@]}" \
    -M "$project/src/main/AndroidManifest.xml" -I "$framework" -A "$project/src/main/assets" \
    -J "$rdir" ${extra:+--extra-packages "$extra"} -F "$apk"
mkdir -p "$test_classes"
for aar in "$test_aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" classes.jar -d "$dir"
    unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$test_classes"
done
