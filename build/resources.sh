#!/usr/bin/env bash
# Unpacks the AAR libraries (classes onto the class path, resources for aapt) and builds the app's
# resources with Debian's aapt: R classes for the app and every library, and the resource apk that
# Robolectric reads (named in test_config.properties).
# Usage: resources.sh <project dir> <build dir>
set -euo pipefail
base=$1
out=$2
framework=/usr/share/android-framework-res/framework-res.apk
aar_dir=$out/aar

if [ ! -f "$aar_dir/.done" ]; then
  rm -rf "$aar_dir"
  mkdir -p "$aar_dir" "$out/classes"
  for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$aar_dir/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    if [ -d "$dir/res" ]; then
      # aapt (API 29) is older than the libraries: leave out folders for API 31 and newer,
      # and write the newer forms in the older ones.
      find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
      find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -name '*.xml' -path '*/layout*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  done
  touch "$aar_dir/.done"
fi

res_args=()
packages=()
for dir in "$aar_dir"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.milevia.basecomponentui)
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.apk"

# The libraries' R classes go to their own folder: javac compiles them; Kotlin sees only the app's R
# (and appcompat's, which the app reads), as a folder of many library R packages breaks its class lookup.
rm -rf "$out/generated-sources/r-libs"
mkdir -p "$out/generated-sources/r-libs"
(cd "$out/generated-sources/r" && find . -name R.java ! -path './com/milevia/*' | while read -r f; do
  mkdir -p "$out/generated-sources/r-libs/$(dirname "$f")" && mv "$f" "$out/generated-sources/r-libs/$f"
done)

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.milevia.driver
EOF
