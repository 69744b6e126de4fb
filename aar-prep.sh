#!/usr/bin/env bash
# Prepares the AARs that maven-dependency-plugin copy-dependencies put in target/aar-files/
# for a plain javac/kotlinc/Robolectric build:
#   0. each AAR is unzipped to target/aars/<file name>/;
#   1. aapt1 compiles app res + every AAR's res/ into target/app.ap_ (+ assets), R.java for the app
#      package and for every AAR package that has an R.txt (so library R classes match the table);
#   2. every AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes
#      (target/classes is on javac's, kotlinc's and surefire's class path).
set -euo pipefail
BASE="${1:-.}"
T="$BASE/target"
AARS="$T/aars"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
GEN="$T/generated-sources/r"
rm -rf "$GEN" "$AARS"; mkdir -p "$GEN" "$AARS" "$T/classes"
for f in "$T"/aar-files/*.aar; do
  unzip -qo "$f" -d "$AARS/$(basename "$f" .aar)"
done

res_args=(-S "$BASE/src/main/res")
extra=""
for d in "$AARS"/*/; do
  d="${d%/}"
  if [ -d "$d/res" ]; then
    # aapt1 does not know the aapt2 shorthand <id name="x"/>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$d/res")
  fi
  # com.gyf.immersionbar.R$id is a file of the project: no R is generated for that package
  if [ -s "$d/R.txt" ] && ! grep -q 'package="com.gyf.immersionbar"' "$d/AndroidManifest.xml"; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    extra="$extra:$pkg"
  fi
  # keep META-INF: kotlinc needs the AARs' META-INF/*.kotlin_module to see top-level/extension functions
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
done

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" -F "$T/app.ap_" \
  --extra-packages "${extra#:}"
echo "aar-prep: $(ls -d "$AARS"/*/ | wc -l) AARs, R for app + ${extra#:}"
