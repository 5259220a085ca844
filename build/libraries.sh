#!/usr/bin/env bash
# Run by Maven for the libraries module (libraries/pom.xml). Maven puts no AAR on a class path:
# this unpacks every AAR that maven-dependency-plugin copied to target/aars, and puts the classes
# of the app's AARs into this module's classes, so that its jar carries them. The test-only AARs
# and every AAR's res/ stay in target/aar for build/prepare.sh.
set -euo pipefail
target=$1
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/test/*.aar; do
    dir=$target/aar/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res" ]; then
            # Debian's aapt reads ids only in the older <item type="id"> form, and its
            # framework-res.apk is older than the attributes of newer platforms.
            grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' || true
            grep -rl 'android:lStar"' "$dir/res" | xargs -r sed -i -E '/<attr name="android:lStar"/d; s/ android:lStar="[^"]*"//g' || true
        fi
    fi
    if [ -f "$target/aars/main/$(basename "$aar")" ]; then
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            # Exit code 11: the jar holds nothing outside META-INF.
            if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? -eq 11 ]; fi
            # Its .kotlin_module file is kept: without it Kotlin finds none of the AAR's top-level
            # functions (Density(), drawOutline, composableLambdaInstance...). Exit code 11: none.
            if [ -f "$jar" ]; then unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" || [ $? -eq 11 ]; fi
        done
    fi
done
