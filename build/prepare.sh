#!/usr/bin/env bash
# Prepares the Android parts Maven cannot handle by itself (called by the pom at generate-sources):
# unzips every AAR from target/aar, puts its classes into target/classes, compiles the app's and the
# libraries' resources with Debian's aapt into R classes and target/resources.ap_, copies the
# compiled sources (src/main/java without the files listed in build/excluded.txt, and the library stand-ins
# of stubs/) to target/src-main,
# and writes the file through which Robolectric finds the resources.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
rm -rf "$t/aars" "$t/generated-sources/r" "$t/src-main"
mkdir -p "$t/aars" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

res_args=()
pkgs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aars/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 reads only the older resource syntax: rewrite the unzipped copies.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' -path '*layout*' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/src-main"
(cd "$base/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$t/all-sources.txt"
grep -v '^\s*\(#\|$\)' "$base/build/excluded.txt" | sort > "$t/excluded-sources.txt" || true
comm -23 "$t/all-sources.txt" "$t/excluded-sources.txt" > "$t/included-sources.txt"
tar -C "$base/src/main/java" -cf - -T "$t/included-sources.txt" | tar -C "$t/src-main" -xf -
# The stand-ins for outside libraries (stubs/*/src) compile with the app; the backend stand-in is test code.
for s in "$base"/stubs/*/src; do
  [ "$s" = "$base/stubs/backend/src" ] || cp -r "$s"/. "$t/src-main"/
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=cyrivan.itdivision.dissertation
PROPS
