#!/usr/bin/env python3
"""Lists the stand-ins in stubs/ for README.md, from the first comment line of each file
("// Stand-in for <library> (<class>): <what it does here>").
usage: python3 tools/standins.py [--write]   (--write: replace README.md's block between the standins markers)"""
import os, re, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
libs = {}
for d, _, fs in sorted(os.walk(os.path.join(ROOT, 'stubs'))):
    for f in sorted(fs):
        if not f.endswith(('.java', '.kt')):
            continue
        p = os.path.join(d, f)
        head = ''
        for line in open(p, encoding='utf-8', errors='replace'):
            line = line.strip()
            if line:
                head = re.sub(r'^(//+|/\*+|\*)\s*', '', line)
                break
        m = re.match(r'(?i)stand-?in for (.+?)(?: \(|:|$)', head)
        lib = re.sub(r' of layout \w+$', ' of each layout', m.group(1).strip()) if m else '(no stand-in header) ' + os.path.relpath(d, ROOT)
        pkg = os.path.relpath(d, os.path.join(ROOT, 'stubs')).replace(os.sep, '.')
        libs.setdefault(lib, {}).setdefault(pkg, []).append(f.rsplit('.', 1)[0])
out = []
for lib in sorted(libs, key=str.lower):
    pk = libs[lib]
    n = sum(len(v) for v in pk.values())
    pkgs = sorted(pk)
    if len(pkgs) > 6:   # many packages: by their first three names
        pkgs = sorted({'.'.join(p.split('.')[:3]) + ('.*' if p.count('.') > 2 else '') for p in pkgs})
    out.append(f'- {lib}: {n} class{"es" if n > 1 else ""} in ' + ', '.join(f'`{p}`' for p in pkgs))
text = '\n'.join(out) if out else '- (none yet)'
if '--write' in sys.argv:
    r = os.path.join(ROOT, 'README.md')
    s = open(r).read()
    s = re.sub(r'(<!-- standins:begin[^\n]*\n).*?(<!-- standins:end -->)', lambda m: m.group(1) + text + '\n' + m.group(2), s, flags=re.S)
    open(r, 'w').write(s)
print(text)
