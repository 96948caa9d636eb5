#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to <build dir>/aar (their classes into its classes),
# and makes R for the app and each AAR's package with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
build=${1:-target}
out=$build/aar-unpacked; gen=$build/generated-sources/r
rm -rf "$out" "$gen"; mkdir -p "$out" "$gen" "$build/classes"
res=(); pkgs=com.karumi.dexter
for aar in "$build"/aar/*.aar; do
  dir="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$build/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res+=(-S "$dir/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" -F "$build/resources.ap_"
