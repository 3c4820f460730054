#!/usr/bin/env bash
# Runs Debian's aapt over the app's res and every AAR's res and assets (unpacked by the libs module):
# writes R.java for the app's packages and each library's package into $2, and the resources
# apk that Robolectric loads into $4. Usage: aapt.sh ROOT AARS_DIR GEN_DIR APK
set -euo pipefail
root=$1 aars=$2 gen=$3 apk=$4
work=$(dirname "$apk")/aapt-res
rm -rf "$work" && mkdir -p "$work" "$gen"
# aapt's framework is API 29: library resources for newer APIs (-v30 and up) and attributes it does
# not know are left out of its copy of the libraries' res.
pkgs=""
res_args=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] && pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -d "$d/res" ] || continue
  mkdir -p "$work/$name"
  for r in "$d"/res/*/; do
    [ -d "$r" ] || continue
    q=$(basename "$r")
    v=$(grep -o -- '-v[0-9]*' <<<"$q" | tr -d 'v-' || true)
    [ -n "$v" ] && [ "$v" -gt 29 ] && continue
    cp -r "$r" "$work/$name/$q"
  done
  find "$work/$name" -name '*.xml' -path '*/values*' -exec sed -i -e 's/<id name="\([^"]*\)" *\/>/<item type="id" name="\1"\/>/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' -e '/<attr name="android:lStar"/d' {} +
  find "$work/$name" -name '*.xml' -exec sed -i -e 's/ *android:lStar="[^"]*"//g' -e 's/"@id\//"@+id\//g' {} +
  res_args+=(-S "$work/$name")
done
# the app's assets and the libraries' (the Android build merges them into the apk)
mkdir -p "$work/assets" && cp -r "$root/src/main/assets/." "$work/assets/"
for a in "$aars"/*/assets; do if [ -d "$a" ]; then cp -rn "$a/." "$work/assets/"; fi; done
app_pkgs=$(tr '\n' ':' < "$root/tools/r-packages.txt")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -A "$work/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${app_pkgs%:}$pkgs" -J "$gen" -F "$apk"
