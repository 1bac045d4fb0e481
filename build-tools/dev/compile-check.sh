#!/bin/bash
# Developer check (not part of the build): compiles a list of phone-app sources outside Maven, reporting every error.
# Unlike the Maven build, javac still runs when kotlinc fails, so Java and Kotlin errors show at once.
# usage: build-tools/dev/compile-check.sh <outdir> <listfile>   (list: paths or globs under src/main/java, one a line, as build-tools/select-sources.sh reads them)
# Needs the libraries unpacked (`mvn -pl android-libs install -DskipTests` once). Logs: <outdir>/kotlin.log, javac.log.
set -uo pipefail
out="$(realpath -m "$1")"; list="$(realpath "$2")"; ROOT="$(cd "$(dirname "$0")/../.." && pwd)"; M=~/.m2/repository
mkdir -p "$out"
if [ ! -s "$out/cp.txt" ]; then
  (cd "$ROOT" && mvn -B -q -o -f app/pom.xml dependency:build-classpath -Dmdep.outputFile="$out/cp.raw" >/dev/null) || exit 1
  (tr ':' '\n' < "$out/cp.raw" | grep -v '\.aar$'; ls $M/org/robolectric/android-all/15-robolectric-14663667-2/*.jar) | paste -sd: > "$out/cp.txt"
fi
CP=$(cat "$out/cp.txt")
KC="$M/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$M/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$M/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$(ls $M/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.*/kotlinx-coroutines-core-jvm-1.*.jar | head -1):$(ls $M/org/jetbrains/annotations/*/annotations-*.jar | tail -1)"
bash "$ROOT/build-tools/aapt.sh" "$ROOT/src/main/AndroidManifest.xml" "$ROOT/src/main/res" "$ROOT/android-libs/target/aar" \
  "$ROOT/android-libs/aar-order.txt" "$out/gen" "$out/res.ap_" > "$out/aapt.log" 2>&1 || { echo "AAPT FAILED: see $out/aapt.log"; exit 1; }
if [ ! -d "$out/rlibs" ]; then javac -nowarn -d "$out/rlibs" $(find "$out/gen-libs" -name R.java); fi
bash "$ROOT/build-tools/select-sources.sh" "$ROOT" "$list" - | sed "s|^|$ROOT/src/main/java/|" > "$out/files.txt"
find "$ROOT/stubs/java" -name "*.java" -o -name "*.kt" >> "$out/files.txt"
echo "$out/gen/com/zalrodor/howistheweather/R.java" >> "$out/files.txt"
rm -rf "$out/k" "$out/j"
java -Xmx6g -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -Xnullability-annotations=@android.annotation:warn -nowarn -cp "$CP:$out/rlibs" -d "$out/k" $(cat "$out/files.txt") > "$out/kotlin.log" 2>&1
echo "kotlinc rc=$? errors: $(grep -c 'error:' "$out/kotlin.log")"
javac -nowarn -proc:none -Xmaxerrs 100000 -encoding UTF-8 -d "$out/j" -cp "$CP:$out/rlibs:$out/k" $(grep '\.java$' "$out/files.txt") > "$out/javac.log" 2>&1
echo "javac rc=$? errors: $(grep -c ': error:' "$out/javac.log")"
