#!/usr/bin/env bash
# Unzips each copied AAR into target/aar/<name>/ (its res/ and manifest serve aapt) and its
# classes.jar and libs/*.jar into target/classes, so that this module's jar carries them.
set -eu
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' > /dev/null 2>&1
  done
done
exit 0
