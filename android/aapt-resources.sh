#!/usr/bin/env bash
# Android resources for a Maven build, with Debian's aapt (v1) and framework-res.apk (API 29).
# Called by exec-maven-plugin in generate-sources as: aapt-resources.sh BASEDIR TARGETDIR ANDROID_ALL_JAR
#  1. unpacks each AAR that maven-dependency-plugin copied to TARGETDIR/aars/*.aar
#     and extracts its classes.jar and libs/*.jar into TARGETDIR/classes (the classpath);
#  2. copies each AAR's res/ to TARGETDIR/aar-res/NAME, rewriting the aapt2-only syntax
#     that aapt v1 rejects (<id/>, <macro>, a format on an android: attr in a styleable,
#     a fraction in <dimen>, @id/ references to ids defined later);
#  3. builds TARGETDIR/android-extras.apk from android/framework-extras: the public framework resources
#     of API 30-35 (android:attr/lStar, @android:color/system_*, ...) at their real ids, as a 2nd -I
#     (regenerate.sh writes them from the android-all jar into TARGETDIR/framework-extras);
#  4. runs aapt once: the app's R.java (TARGETDIR/generated-sources/r), R.txt and packaged resources
#     TARGETDIR/resources.ap_; then an R.java for every AAR with resources, from its R.txt (lib-r.pl);
#  5. writes com/android/tools/test_config.properties for Robolectric into TARGETDIR/test-classes.
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
TARGET=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
APP_PACKAGE=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

UNPACKED=$TARGET/aar-unpacked
AAR_RES=$TARGET/aar-res
GEN=$TARGET/generated-sources/r
rm -rf "$UNPACKED" "$AAR_RES" "$GEN"
mkdir -p "$UNPACKED" "$AAR_RES" "$GEN" "$TARGET/classes"

res_args=()
packages=()
lib_rtxt=()
for aar in "$TARGET"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$UNPACKED/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$TARGET/classes"; fi
  done
  # only AARs with symbols in R.txt have (or reference) resources and need an R class
  if [ -s "$dir/R.txt" ] && [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$AAR_RES/$name"
    res_args+=(-S "$AAR_RES/$name")
    lib_rtxt+=("$dir/R.txt")
    packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# aapt2-only syntax -> aapt v1
find "$AAR_RES" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr format="[^"]*" name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
  s{<attr name="(android:[^"]+)" format="[^"]*"\s*/>}{<attr name="$1"/>}g;
  s{<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
' {} +
# aapt2 resolves @id/x defined later in the same file; aapt v1 needs @+id/x
find "$AAR_RES" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{="\@id/}{="\@+id/}g' {} +
# <macro name="m">value</macro>: inline @macro/m in that library's XML, then drop the macros
for lib in "$AAR_RES"/*; do
  macros=$(grep -rl '<macro ' "$lib" --include='*.xml' || true)
  [ -n "$macros" ] || continue
  perl -0ne 'while (m{<macro name="([^"]+)">(.*?)</macro>}gs) { print "$1\t$2\n" }' $macros > "$lib.macros"
  perl -0pi -e '
    BEGIN { local $/ = "\n"; open(M, "<", shift) or die; while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    for my $i (1..5) { s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
    s{[ \t]*<macro name="[^"]+">.*?</macro>\n?}{}gs;
  ' "$lib.macros" $(grep -rl -e '@macro/' -e '<macro ' "$lib" --include='*.xml')
  rm -f "$lib.macros"
done

bash "$BASEDIR/android/framework-extras/regenerate.sh" "$3" "$TARGET/framework-extras"
"$AAPT" package -f -x -M "$BASEDIR/android/framework-extras/AndroidManifest.xml" \
  -S "$TARGET/framework-extras/res" -F "$TARGET/android-extras.apk"

assets_args=()
[ -d "$APP_ASSETS" ] && assets_args=(-A "$APP_ASSETS")
# "ResourceType W ... entry count inconsistent" and "Package not found for resource #0101xxxx"
# come from the two package-0x01 includes and are harmless.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$APP_RES" "${res_args[@]}" "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" -I "$TARGET/android-extras.apk" \
  -J "$GEN" --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_" 2> >(grep -v -e '^ResourceType W' -e '^warning: Package not found for resource #0101' >&2)
wait
# R of each library: its own R.txt symbols with the app's ids
for i in "${!packages[@]}"; do
  pkg=${packages[$i]}
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  mkdir -p "$GEN/${pkg//.//}"
  perl "$BASEDIR/android/lib-r.pl" "$TARGET/R.txt" "${lib_rtxt[$i]}" "$pkg" > "$GEN/${pkg//.//}/R.java"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$APP_ASSETS
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt: R for $APP_PACKAGE + ${#packages[@]} libraries, resources in $TARGET/resources.ap_"
