#!/bin/sh
# Run by Maven at generate-sources, from the project folder, with the local repository and
# ":${project.artifacts}" (the ':' makes Maven hand the set on as text). Unpacks each AAR's
# classes into target/classes, makes R and the resource apk with aapt, and points Robolectric at
# that apk.
set -e
repo=$1
out=$PWD/target
mkdir -p "$out/aar" "$out/classes" "$out/r" "$out/test-classes/com/android/tools"
for artifact in $(echo "$2" | tr '[],' '   '); do
	case $artifact in *:aar:*)
		set -- $(echo "$artifact" | tr : ' ')
		dir="$out/aar/$1.$2"
		mkdir -p "$dir"
		(cd "$dir" && jar xf "$repo/$(echo "$1" | tr . /)/$2/$4/$2-$4.aar" classes.jar)
		(cd "$out/classes" && jar xf "$dir/classes.jar")
	esac
done
aapt package -f -m --non-constant-id -J "$out/r" -M src/main/AndroidManifest.xml -S src/main/res \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F "$out/app.apk"
javac -nowarn -d "$out/classes" "$out/r/com/sms/collection/messages/R.java"
echo "android_resource_apk=$out/app.apk" > "$out/test-classes/com/android/tools/test_config.properties"
