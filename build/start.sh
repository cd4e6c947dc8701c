#!/usr/bin/env bash
# Builds the app and starts it under Robolectric with the backend stand-in; commands are read from standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/test-classpath.txt -Dmdep.includeScope=test
exec java -Drobolectric.usePreinstrumentedJars=false -Xmx4g \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.milevia.driver.AppStart
