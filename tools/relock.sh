#!/usr/bin/env bash
# Dev-time: recompute the flattened dependency block of pom.xml from tools/deps-roots.txt (see tools/lock.py),
# and write it between the "lock.py:begin" and "lock.py:end" markers. kotlin-stdlib is pinned in the pom itself.
# After a change of versions: mvn clean (old AAR classes stay in target/classes).
set -e
cd "$(dirname "$0")/.."
python3 tools/lock.py -o target/lock.xml $(grep -v '^#' tools/deps-roots.txt) > target/lock.txt
python3 - <<'PY'
import re
deps = [l for l in open('target/lock.xml').read().splitlines()
        if l.strip() and '<groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-stdlib' not in l]
pom = open('pom.xml').read()
block = '\n'.join('    ' + l for l in deps)
pom = re.sub(r'(<!-- lock.py:begin[^\n]*).*?(\n\s*<!-- lock.py:end)', lambda m: m.group(1) + '\n' + block + m.group(2), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print(len(deps), 'dependencies written to pom.xml')
PY
