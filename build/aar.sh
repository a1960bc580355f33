#!/usr/bin/env bash
# Run by exec-maven-plugin at generate-sources: unpacks the AARs listed by dependency:build-classpath
# (classes into target/classes, test-only AARs into target/test-classes) and runs aapt for R and resources.ap_.
set -e
cd "$(dirname "$0")/.."
out=target/aar
rm -rf $out target/generated-sources/r && mkdir -p $out target/classes target/test-classes target/generated-sources/r
main=$(tr ':' '\n' < target/aar-main.txt)
res=() pkgs=com.example.lib_base:com.example.module_host:com.example.module_home:com.example.module_hp_ai_hui_hua
pkgs=$pkgs:com.example.module_hp_photo_frame:com.example.module_user
for aar in $(tr ':' ' ' < target/aar-test.txt); do
    d=$out/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    dest=target/test-classes
    grep -qxF "$aar" <<< "$main" && dest=target/classes
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d $dest
    done
    [ -n "$(ls -A "$d/res" 2>/dev/null)" ] && res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ] && [[ ":$pkgs:" != *":$pkg:"* ]] && pkgs=$pkgs:$pkg
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
    --extra-packages "$pkgs"
