#!/usr/bin/env bash
# Prepares the Android side of the Maven build: unpacks the AARs (their classes onto the class path),
# lays out the app sources less the files listed in excluded-sources.txt, and runs Debian's aapt to
# make R and the resource apk that Robolectric loads.
set -euo pipefail
mkdir -p "$1"; out=$(cd "$1" && pwd)
root=$(cd "$(dirname "$0")/.." && pwd); excluded_list=${2:-$root/excluded-sources.txt}
main_list=$out/aar-lists/main.txt; test_list=$out/aar-lists/test.txt
manifest=$root/src/main/AndroidManifest.xml; app_res=$root/src/main/res; app_assets=$root/src/main/assets
own_pkgs=com.eldetix.arcs:com.eldetix.core:cn.lansatec.libproject:com.galmenix.android.sdk:com.galmenix.android.sdk.pro:com.ralmetra:com.luck.picture.lib:com.xiaoneng.xnchatui
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
jar=${JAVA_HOME:+$JAVA_HOME/bin/}jar
extract() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$jar" xf "$1"); fi; }
aars=$out/aars; gen=$out/generated-sources/r; src=$out/app-sources
rm -rf "$aars" "$gen" "$src"; mkdir -p "$aars" "$gen" "$src" "$out/classes" "$out/test-classes"

# The app sources: every file of src/main/java but those that excluded-sources.txt names.
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$out/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$excluded_list" | sed 's/\s*$//' | sort -u > "$out/excluded.txt" || true
comm -23 "$out/all-sources.txt" "$out/excluded.txt" | while read -r f; do
    mkdir -p "$src/$(dirname "$f")"; ln -s "$root/src/main/java/$f" "$src/$f"
done

dirs=()
unpack() {   # LIST CLASSES_DIR DIR_PREFIX [SKIP_LIST]
    local list=$1 classes=$2 prefix=$3 skip=${4:-} i=0 aar d j entries=()
    if [ -s "$list" ]; then IFS=: read -r -a entries < "$list" || true; fi
    for aar in "${entries[@]}"; do
        [[ $aar == *.aar ]] || continue
        if [ -n "$skip" ] && grep -qF "$aar" "$skip"; then continue; fi
        i=$((i + 1)); d=$aars/$prefix$(printf '%02d' $i)-$(basename "$aar" .aar)
        mkdir -p "$d"; extract "$aar" "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then extract "$j" "$classes"; fi; done
        dirs+=("$d")
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
}
unpack "$main_list" "$out/classes" ""
main_dirs=("${dirs[@]}")
unpack "$test_list" "$out/test-classes" test- "$main_list"

args=(package -f -m --auto-add-overlay -M "$manifest" -I "$framework" -J "$gen" -F "$out/resources.ap_")
[ -d "$app_res" ] && args+=(-S "$app_res")
pkgs=$own_pkgs
for d in "${main_dirs[@]}"; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs=$pkgs:$p
done
args+=(--extra-packages "$pkgs")
[ -d "$app_assets" ] && args+=(-A "$app_assets")
aapt "${args[@]}"
# The tree holds its own generated Manifest (the JPush permission): build that one copy.
rm -f "$gen/com/eldetix/waterstationbuyer/Manifest.java"
