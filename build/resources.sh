#!/usr/bin/env bash
# Unpacks the AARs (classes onto the class path, res for aapt), then compiles src/main/res with them
# into target/resources.ap_ and writes the libraries' R classes. The app's committed R.java stays.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
python3 build/public.py
rm -rf $T/generated-r && mkdir -p $T/aar $T/classes $T/generated-r $T/test-classes/com/android/tools
res=() pkgs=()
# material-dialogs, its progress bar and mtj-sdk are built on the Support Library: rewrite them to AndroidX.
for aar in $T/aars/core-0.9.6.0.aar $T/aars/library-1.4.2.aar; do
  if [ ! -d $T/aar/$(basename "$aar" .aar) ]; then
    java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$aar.x" 2>/dev/null && mv "$aar.x" "$aar"
  fi
done
if [ ! -d $T/classes/com/baidu/mobstat ]; then
  java -cp "$T/jetifier/*" build/Jetify.java $T/support-libs/mtj-sdk-4.0.7.6.jar $T/mtj-sdk.jar 2>/dev/null
  unzip -qo $T/mtj-sdk.jar -d $T/classes
fi
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ] || [ ! -d $T/classes/androidx ]; then
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
  fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ]; then
    # aapt can't read <id name="x"/>.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
  fi
done
# The picker stand-in's own resources, under its own package.
res+=(-S stubs/res/pickerview) pkgs+=(com.bigkoo.pickerview)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $T/generated-r -F $T/resources.ap_
rm -f $T/generated-r/com/tortevio/yjyghw/R.java
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.tortevio.yjyghw
PROPS
