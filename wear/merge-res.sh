#!/bin/bash
# The Wear app's resources: the shared ../src/main/res (its layouts, strings and pinned ids) with wear/src/main/res laid over it.
# usage: merge-res.sh <shared-res> <wear-res> <out>   (wear files carry their own names, e.g. values/wear.xml)
set -euo pipefail
rm -rf "$3"; mkdir -p "$3"
cp -r "$1"/. "$3"/
cp -r "$2"/. "$3"/
