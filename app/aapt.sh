#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt: R for the app and for every library AAR that
# has resources, and the resource package that Robolectric reads.
set -eu
root=$1      # the project root (src/main/AndroidManifest.xml, src/main/res)
target=$2    # this module's target/
aars=$3      # the support module's target/aar
gen="$target/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen"
args=() pkgs=()
for dir in "$aars"/*; do
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
