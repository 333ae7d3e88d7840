#!/bin/bash
# Unpacks each copied AAR into target/aar/<name> (res/, AndroidManifest.xml, R.txt) and its
# classes.jar and libs/*.jar into target/classes.
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes
for f in aars/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aar/$n" && (cd "aar/$n" && jar xf "../../$f")
  for j in "aar/$n/classes.jar" aar/"$n"/libs/*.jar; do
    [ -f "$j" ] && (cd classes && jar xf "../$j")
  done
done
rm -rf classes/META-INF
