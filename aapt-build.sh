#!/usr/bin/env bash
# Maven's generate-sources step: aapt-build.sh <basedir> <framework-res.apk> <app package>.
# Unzips the AARs copied to target/aars/{main,test} onto the class path, runs aapt v1 over the app's and
# the AARs' res (resources.ap_, R), and writes Robolectric's test_config.properties.
set -euo pipefail
BASE=$1; FW=$2; APP_PKG=$3
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=$BASE/target
GEN=$T/generated-sources/r          # app R only: Kotlin parses this
GENLIB=$T/generated-sources/r-libs  # R of every library package: javac only (tens of MB)
rm -rf "$GEN" "$GENLIB"; mkdir -p "$GEN" "$GENLIB" "$T/classes" "$T/test-classes/com/android/tools"

res_args=(); pkgs=(); : > "$T/aars/r-refs.txt"
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T"/aars/$scope/*.aar; do
    [ -f "$aar" ] || continue
    d=$T/aars/$scope/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    # aapt2 -> aapt v1 shim (AARs are built with aapt2, which accepts more):
    #  a) <id name="x"/>  -> <item type="id" name="x"/>   (lifecycle>=2.3, savedstate>=1.1 use the short form)
    #  b) "@id/x"         -> "@+id/x"   (aapt v1 rejects a reference before the @+id that defines it; material>=1.3)
    #  c) <attr format=".." name="android:x"/> inside declare-styleable -> <attr name="android:x"/>  (constraintlayout 2.x)
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#"\@id/#"\@+id/#g; s#<attr format="[^"]*" name="android:#<attr name="android:#g'
    fi
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ] && pkgs+=("$pkg")
    # which <pkg>.R classes does this library's bytecode actually use?
    [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" '*.class' 2>/dev/null \
        | grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' | sed 's#/R\$.*##; s#/#.#g' >> "$T/aars/r-refs.txt" || true
  done
done
# R classes for library packages (non-empty R.txt) that some library's bytecode references
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -Fxf <(sort -u "$T/aars/r-refs.txt") | paste -sd: -)

assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FW" \
  -J "$GEN" --extra-packages "$extra" \
  -F "$T/resources.ap_"

app_dir=${APP_PKG//.//}
(cd "$GEN" && find . -name R.java ! -path "./$app_dir/R.java" | while read -r f; do
   mkdir -p "$GENLIB/$(dirname "$f")"; mv "$f" "$GENLIB/$f"; done)

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) AAR res dirs, R for $APP_PKG + $(echo "$extra" | tr ':' '\n' | wc -l) packages"
