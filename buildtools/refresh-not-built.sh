#!/usr/bin/env bash
# Refreshes the "not yet" lines of not-built.txt: puts every such file back into the build, then
# compiles and lists the files the compiler reports, until the build passes. "stays out" lines stay.
set -u
cd "$(dirname "$0")/.."
grep -v ' not yet$' not-built.txt > not-built.tmp && mv not-built.tmp not-built.txt
for i in $(seq 1 "${1:-40}"); do
    rm -rf target/classes
    if mvn -B -q -o compile > target/refresh.log 2>&1; then echo "pass $i: compiles"; exit 0; fi
    files=$(grep -oE "target/src-built/[^:]+\.(kt|java)" target/refresh.log | sed 's|.*target/src-built/|src/main/java/|' | sort -u)
    [ -n "$files" ] || { grep ERROR target/refresh.log | head -20; exit 1; }
    for f in $files; do echo "$f not yet" >> not-built.txt; done
    echo "pass $i: $(echo "$files" | wc -l) files fail"
done
exit 1
