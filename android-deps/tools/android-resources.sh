#!/usr/bin/env bash
# Run by Maven (android-deps module, phase generate-sources). Needs Debian's aapt + android-framework-res.
#  1. unzips every AAR copied by maven-dependency-plugin; classes.jar and libs/*.jar -> target/classes
#  2. rewrites the few aapt2-only forms in AAR res/ that aapt (v1) rejects
#  3. aapt: app res + every AAR res -> R.java (app package, extra packages, every library package) + resources apk
#  4. writes target/classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
APP=$1            # .../src/main (AndroidManifest.xml, res/, java/)
TARGET=$2
EXTRA_APP_PKGS=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
MANIFEST="$APP/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# 1. AARs
rm -rf "$TARGET/aars"; mkdir -p "$TARGET/aars" "$TARGET/classes"
for f in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$f" .aar); unzip -qo "$f" -d "$TARGET/aars/$n"
  for jar in "$TARGET/aars/$n/classes.jar" "$TARGET/aars/$n"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$TARGET/classes"
  done
done

# 2. aapt2-only forms -> aapt (v1) forms
for v in "$TARGET"/aars/*/res/values*/*.xml; do
  [ -f "$v" ] || continue
  perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;            # <id name=".."/> short form
    s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;   # framework attr re-declared with a format
    s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
  ' "$v"
done
# aapt (v1) rejects a forward reference "@id/x" to an id that "@+id/x" declares later: make every use a declaration
# (the app's res/ is copied first: sources are never edited)
rm -rf "$TARGET/app-res"; cp -r "$APP/res" "$TARGET/app-res"
for x in "$TARGET"/app-res/*/*.xml "$TARGET"/aars/*/res/*/*.xml; do
  case "$x" in */values*/*) continue;; esac
  if grep -q '"@id/' "$x"; then perl -pi -e 's{"\@id/}{"\@+id/}g' "$x"; fi
done

# 3. aapt
RES_ARGS=(-S "$TARGET/app-res")
PKGS=()
for aar in "$TARGET"/aars/*/; do
  [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] || continue
  RES_ARGS+=(-S "${aar%/}/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
  # SKIP_SHIPPED_R=1: a library package whose R.java ships in the app sources gets no generated R
  # (default: generate it anyway; the app's javac excludes the shipped copy, see app/pom.xml)
  if [ "${SKIP_SHIPPED_R:-0}" = 1 ] && [ -f "$APP/java/${pkg//.//}/R.java" ]; then echo "R for $pkg: shipped in sources, not generated"; continue; fi
  PKGS+=("$pkg")
done
for p in $EXTRA_APP_PKGS; do PKGS+=("$p"); done
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSET_ARGS=(); [ -d "$APP/assets" ] && ASSET_ARGS=(-A "$APP/assets")   # the app's assets (data files) go into the apk
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${RES_ARGS[@]}" ${ASSET_ARGS[@]+"${ASSET_ARGS[@]}"} -I "$FRAMEWORK" \
  -J "$TARGET/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"
echo "aapt: $(( ${#RES_ARGS[@]} / 2 )) res dirs, $(find "$TARGET/generated-sources/r" -name R.java | wc -l) R classes, $TARGET/resources.ap_"

# 4. Robolectric
mkdir -p "$TARGET/classes/com/android/tools"
cat > "$TARGET/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_merged_assets=$APP/assets
android_custom_package=$APP_PKG
PROPS
