#!/bin/bash
# Copies the compile set of ../src/main/java, and the tests of ../src/test/java under the same
# paths, to <build dir>/generated-sources/app and generated-test-sources/app. compile-set.txt (or
# the file named by $COMPILE_SET) lists it: "+ path" takes every .java/.kt under path, "- path"
# leaves a file or folder out for now.
set -e
here=$(cd "$(dirname "$0")" && pwd)
inc=() exc=()
while read -r sign path _; do
  case "$sign" in +) inc+=("$path") ;; -) exc+=("$path") ;; esac
done < "${COMPILE_SET:-$here/compile-set.txt}"
copy() {
  rm -rf "$2" && mkdir -p "$2" && cd "$1" || return 0
  find "${inc[@]}" -type f \( -name '*.java' -o -name '*.kt' \) 2>/dev/null | sort -u | while read -r f; do
    for e in "${exc[@]}"; do [[ "$f" == "$e"* ]] && continue 2; done
    mkdir -p "$2/$(dirname "$f")" && cp "$f" "$2/$f"
  done
}
copy "$here/../src/main/java" "$1/generated-sources/app"
copy "$here/../src/test/java" "$1/generated-test-sources/app"
