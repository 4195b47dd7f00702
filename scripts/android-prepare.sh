#!/usr/bin/env bash
# Android build step for a Gradle-free Maven build (called by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:build-classpath wrote target/android/aars-{main,all}.txt).
#
#  1. unpacks every AAR that Maven resolved into target/android/aar/<artifactId>-<version>/ (once),
#     rewriting the few aapt2-only forms in its res/ that aapt 1 rejects (sanitize_res)
#  2. extracts each AAR's classes.jar (+ libs/*.jar) into target/classes (compile/provided AARs)
#     or target/test-classes (test-only/runtime AARs, e.g. androidx.test:monitor), so that kotlinc,
#     javac and surefire see them on their class paths (Maven puts no AAR on any class path)
#  3. runs Debian's aapt (v10) over a sanitized copy of src/main/res + every AAR's res/
#     (app first = highest priority, then AARs in Maven's resolution order), producing
#     R.java for the app package and for every library package (--extra-packages), R.txt,
#     and the compiled resource apk that Robolectric loads (android_resource_apk)
#
# usage: android-prepare.sh BASEDIR TARGETDIR APP_PACKAGE
set -euo pipefail

base=$1
target=$2
app_pkg=$3

AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
android=$target/android
gen=$target/generated-sources/aapt

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: unzip not found (apt-get install unzip)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

mkdir -p "$android/aar" "$target/classes" "$target/test-classes"
rm -rf "$target/staged-src"   # the pom stages the sources anew after this step

# AAR file lists (path-separator separated, in Maven's resolution order)
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t main_aars < <(read_list "$android/aars-main.txt")
mapfile -t all_aars < <(read_list "$android/aars-all.txt")

# library classes are extracted into target/classes and target/test-classes; when the AAR set changes
# (version bump, removed library) start those directories afresh so no stale library class survives
if ! cmp -s "$android/aars-all.txt" "$android/aars-all.prev" 2>/dev/null; then
  [ -f "$android/aars-all.prev" ] && echo "android-prepare: AAR set changed, clearing target/classes and target/test-classes"
  [ -f "$android/aars-all.prev" ] && rm -rf "$target/classes" "$target/test-classes" "$target/maven-status"
  mkdir -p "$target/classes" "$target/test-classes"
fi

# AARs are built by AGP/aapt2, whose values files use a few forms that aapt 1 rejects; rewrite them:
#  - <id name="x"/>                          -> <item type="id" name="x"/>     (lifecycle, savedstate, ...)
#  - <attr format="float" name="android:x"/>  -> <attr name="android:x"/>       (constraintlayout 2.x styleables)
#  - "@id/x" used before its "@+id/x"         -> "@+id/x"                       (material 1.4 layouts)
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i \
    -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#\(<attr name="android:[^"]*"\)[[:space:]]*format="[^"]*"#\1#g'
  find "$res" -name '*.xml' -not -path '*/values*' -type f -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
}

# unpack one AAR (once per AAR file; the directory name carries artifactId-version)
unpack() {
  local aar=$1 dir
  dir=$android/aar/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}

# extract classes of an unpacked AAR into a class directory (unzip keeps the jar's timestamps)
extract_classes() {
  local dir=$1 dest=$2 jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest"
  done
  # a library's module descriptor must not turn our output directory into a module
  rm -f "$dest/module-info.class" "$dest/META-INF/MANIFEST.MF"
}

is_main() { local x; for x in "${main_aars[@]}"; do [ "$x" = "$1" ] && return 0; done; return 1; }

# the app's own res/ goes through the same rewrite, on a copy (src/ is never touched)
rm -rf "$android/app-res"; cp -r "$base/src/main/res" "$android/app-res"; sanitize_res "$android/app-res"
res_args=(-S "$android/app-res")
pkgs=()
for aar in "${all_aars[@]}"; do
  dir=$(unpack "$aar")
  if is_main "$aar"; then
    extract_classes "$dir" "$target/classes"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
    fi
    # library R class: only for AARs that have resources/symbols (non-empty R.txt)
    if [ -s "$dir/R.txt" ]; then
      p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      if [ -n "$p" ] && [ "$p" != "$app_pkg" ]; then pkgs+=("$p"); fi
    fi
  else
    # test-only AARs (androidx.test:monitor, espresso-idling-resource, ...): classes for the tests only
    extract_classes "$dir" "$target/test-classes"
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$gen"; mkdir -p "$gen"
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" ${assets[@]+"${assets[@]}"} \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$android" \
  -F "$android/resources.ap_"

echo "android-prepare: ${#all_aars[@]} AARs (${#main_aars[@]} main), $(( ${#res_args[@]} / 2 )) res dirs, R for $app_pkg + ${#pkgs[@]} library packages"
cp "$android/aars-all.txt" "$android/aars-all.prev"
