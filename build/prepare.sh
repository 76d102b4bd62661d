#!/usr/bin/env bash
# Run by Maven in generate-sources: lays out the sources to compile, unpacks the AARs' classes and
# links the resources with Debian's aapt (R.java for the app and for each library package).
# Arguments: the build folder, and the pom's list of first-commit files not compiled yet (paths under
# src/main/java).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: src/main/java less the files not compiled yet, as symbolic links.
rm -rf $T/compiled-sources && mkdir -p $T/compiled-sources
cp -rs "$PWD/src/main/java/." $T/compiled-sources/
for f in ${2:-}; do rm -f "$T/compiled-sources/$f"; done

# 2. AARs: classes into target/classes (test-only ones into target/test-classes), resources aside.
unpack() { # aar, classes dir
  local aar=$1 out=$2 name tmp
  name=$(basename "$aar" .aar)
  tmp=$T/aar/x/$name
  rm -rf "$tmp" && mkdir -p "$tmp" && unzip -q -o "$aar" -d "$tmp"
  mkdir -p "$out"
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$out" -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? -eq 11 ] # 11: nothing else in the jar
  done
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mkdir -p $T/aar/res/$name && cp -r "$tmp/res" $T/aar/res/$name/
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -1 > $T/aar/res/$name/package
  fi
  rm -rf "$tmp"
}
STAMP=$T/aar/unpacked.stamp
if [ ! -f $STAMP ] || [ -n "$(find $T/aar/main $T/aar/test -name '*.aar' -newer $STAMP)" ] || [ ! -d $T/classes/androidx ]; then
  rm -rf $T/aar/res
  for a in $T/aar/main/*.aar; do unpack "$a" $T/classes; done
  for a in $T/aar/test/*.aar; do [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/test-classes; done
  # Debian's aapt reads neither <id name=.../> nor re-declared android: attrs with a format.
  find $T/aar/res -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g'
  # Resources for API 30 and later name framework attrs that the API 29 framework-res lacks.
  find $T/aar/res -maxdepth 3 -type d -name '*-v3[0-9]*' -exec rm -rf {} +
  touch $STAMP
fi

# 3. Every @+id/ declared up front (aapt fails on forward references).
mkdir -p $T/aapt-ids/values
{
  echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res $T/aar/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > $T/aapt-ids/values/ids.xml

# 4. aapt: resources.apk and R.java for the app.
GEN=$T/generated-sources/aapt
rm -rf $GEN && mkdir -p $GEN $T/aapt
RES=(-S src/main/res -S $T/aapt-ids)
for d in $T/aar/res/*/; do RES+=(-S "$d/res"); done
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" \
  -I $FRAMEWORK -J $GEN -F $T/aapt/resources.apk --output-text-symbols $T/aapt

# 5. R for each library package: nested classes that extend the app's (made non-final).
APP_R=$GEN/com/dorridex/matcher/R.java
sed -i -E 's/public static final class /public static class /' $APP_R
CLASSES=$(grep -oE 'public static class [a-z_A-Z]+' $APP_R | awk '{print $4}')
for p in $(cat $T/aar/res/*/package | sort -u); do
  [ "$p" = com.dorridex.matcher ] && continue
  dir=$GEN/$(echo "$p" | tr . /); mkdir -p "$dir"
  {
    echo "package $p;"
    echo "public final class R {"
    for c in $CLASSES; do echo "  public static final class $c extends com.dorridex.matcher.R.$c {}"; done
    echo "}"
  } > "$dir/R.java"
done
