#!/bin/bash
# Link the app's resources with the AARs' resources using Debian's aapt (1).
# usage: aapt.sh <manifest> <app-res-dir> <aar-unpack-dir> <aar-order-file> <gen-dir> <out-apk>
set -euo pipefail
manifest="$1"; appres="$2"; aars="$3"; order="$4"; gen="$5"; apk="$6"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
appPkg=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
args=(-S "$appres"); pkgs=()
while IFS=: read -r g a v p; do
  [ "$p" = aar ] || continue
  d="$aars/$a-$v"
  [ -d "$d" ] || { echo "not unpacked: $d" >&2; exit 1; }
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    pk=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pk" ] && [ "$pk" != "$appPkg" ] && pkgs+=("$pk")
  fi
done < "$order"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay -M "$manifest" "${args[@]}" -I "$FRAMEWORK" \
  --extra-packages "$extra" -J "$gen" -F "$apk"
# The libraries' R classes go to <gen>-libs: only javac needs them (Kotlin sees the app's R alone).
appDir="$gen/$(echo "$appPkg" | tr . /)"
rm -rf "$gen-libs"; mkdir -p "$gen-libs"
(cd "$gen" && find . -name R.java ! -path "./$(echo "$appPkg" | tr . /)/R.java" | while read -r f; do
  mkdir -p "$gen-libs/$(dirname "$f")"; mv "$f" "$gen-libs/$f"; done)
