#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar-files, target/aar-test-files): their classes go to
# target/classes (target/test-classes), their resources are linked with the app's by Debian's aapt
# into R for the app and for each AAR package, and target/resources.ap_ for Robolectric. Last, it
# links into target/kotlin-src the Kotlin files that the pom's excludes don't name, and builds the
# native tun2proxy stand-in (stubs/tun2proxy) into target/native, which the tests load it from.
set -euo pipefail
cd "$(dirname "$0")"
out=target/generated-sources/aapt
mkdir -p "$out" target/classes target/test-classes/com/android/tools
unpack() { # $1: AAR; $2: classes folder
  local dir=target/aar/$(basename "$1" .aar)
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    # This aapt knows API 29 and reads ids only in their old form, <item type="id" .../>.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e '/android:lStar/d' -e 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
  fi
  return 0
}
for f in target/aar-test-files/*.aar; do unpack "$f" target/test-classes; done
res=(-S src/main/res)
packages=()
for f in target/aar-files/*.aar; do
  unpack "$f" target/classes
  dir=target/aar/$(basename "$f" .aar)
  [ -d "$dir/res" ] || continue
  res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$out" -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=shop.whitezia.client
PROPS
rm -rf target/kotlin-src
grep -o '<exclude>[^<]*\.kt</exclude>' pom.xml | sed 's/<[^>]*>//g' > target/kotlin-excluded.txt
find src/main/java -name '*.kt' | while read -r f; do
  rel=${f#src/main/java/}
  grep -qxF "$rel" target/kotlin-excluded.txt && continue
  mkdir -p "target/kotlin-src/$(dirname "$rel")"
  ln -s "$PWD/$f" "target/kotlin-src/$rel"
done
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/native
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o target/native/libtun2proxy.so stubs/tun2proxy/tun2proxy.c -lpthread
