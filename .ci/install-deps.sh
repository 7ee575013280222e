#!/bin/sh
# Debian packages the build needs; the same on x86_64 and arm64.
#   aapt                  aapt v1, compiles res/ and the AARs' resources, writes R.java
#   android-framework-res framework-res.apk (API 29), the -I base that aapt links against
#   unzip                 unpacks each .aar into its own folder
#   openjdk-17-jdk-headless, maven   only where the machine lacks java or mvn
set -e
pkgs=""
command -v aapt >/dev/null || pkgs="$pkgs aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || pkgs="$pkgs android-framework-res"
command -v unzip >/dev/null || pkgs="$pkgs unzip"
command -v javac >/dev/null || pkgs="$pkgs openjdk-17-jdk-headless"
command -v mvn >/dev/null || pkgs="$pkgs maven"
[ -n "$pkgs" ] || exit 0
export DEBIAN_FRONTEND=noninteractive
apt-get update
apt-get install -y --no-install-recommends $pkgs
