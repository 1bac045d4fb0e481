#!/bin/bash
# Copies the source files that the list names into the folder the compilers read.
# usage: select-sources.sh <root> <list> <out> (out "-": print the selected paths instead); list lines are globs under <root>/src/main/java ("#" starts a comment),
# a line starting with "!" takes its matches out again.
set -euo pipefail
root="$1"; list="$2"; out="$3"
[ "$out" = "-" ] || { rm -rf "$out"; mkdir -p "$out"; }
cd "$root/src/main/java"
shopt -s globstar nullglob
declare -A keep
while IFS= read -r line || [ -n "$line" ]; do
  line="${line%%#*}"; line="${line//[[:space:]]/}"
  [ -z "$line" ] && continue
  if [ "${line:0:1}" = "!" ]; then
    for f in ${line:1}; do unset "keep[$f]"; done
  else
    for f in $line; do [ -f "$f" ] && keep[$f]=1; done
  fi
done < "$list"
if [ "$out" = "-" ]; then printf '%s\n' "${!keep[@]}" | sort; exit 0; fi
for f in "${!keep[@]}"; do mkdir -p "$out/$(dirname "$f")"; cp "$f" "$out/$f"; done
echo "selected ${#keep[@]} source files"
