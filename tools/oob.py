#!/usr/bin/env python3
"""Recomputes the "for now" section of out-of-build.txt: the source files that keep the normal build from passing.

usage: python3 tools/oob.py [--keep] [--log FILE] [--max N]
  (default) start from an empty "for now" section (the "always" section is kept as it is);
  --keep    start from the current list (only adds files);
  --log F   also take the files with errors in F, a saved log of `mvn -Dfull compile`.
Loop: `mvn -B compile` (through /work/bin/slot where it exists); every src/main/java file that kotlinc or javac
reports an error in goes on the list, together with the kept files that name a class declared in a listed file
(by import, or by simple name in the same package: they would fail next); repeat until the build passes.
Errors in stubs/ can't be listed away: they are printed and the loop stops. Logs: target/oob-<n>.log.
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'out-of-build.txt')
SRC = 'src/main/java'
SYNTH = 'stubs/kotlinx/android/synthetic/'   # stand-ins for generated view lookups: they go with the views they name
KT_ERR = re.compile(r'^\[ERROR\] file://\S*?/target/kept/((?:src/main/java|stubs/kotlinx/android/synthetic)/\S+?\.(?:kt|java)):\d+:\d+ ')
JAVA_ERR = re.compile(r'^\[ERROR\] \S*?/target/kept/((?:src/main/java|stubs/kotlinx/android/synthetic)/\S+?\.java):\[\d+,\d+\] ')
STUB_ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/(stubs/\S+?\.(?:kt|java))[:\[]')
HEAD = '## for now'


def read_list():
    text = open(LIST).read().splitlines()
    for i, l in enumerate(text):
        if l.startswith(HEAD):
            head, rest = text[:i + 1], text[i + 1:]
            return head, [l.split('#')[0].strip() for l in rest if l.split('#')[0].strip()]
    return text + ['', HEAD + ' (files that don\'t compile yet; each part takes its own off as they compile)'], []


def write_list(head, files):
    with open(LIST, 'w') as f:
        f.write('\n'.join(head) + '\n' + ''.join(p + '\n' for p in sorted(set(files))))


def sources():
    out = []
    for d, _, fs in [w for r in (SRC, SYNTH) for w in os.walk(os.path.join(ROOT, r))]:
        for f in fs:
            if f.endswith(('.kt', '.java')):
                out.append(os.path.relpath(os.path.join(d, f), ROOT).replace(os.sep, '/'))
    return out


DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|final|sealed|data|enum|annotation|inner|value|fun|'
                  r'static|strictfp|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|typealias|@interface|enum)\s+([A-Za-z_]\w*)',
                  re.M)


def info(path):
    """(package, top-level names declared, imports, capitalised words) of a source file."""
    try:
        t = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
    except OSError:
        return '', set(), set(), set()
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    pkg = m.group(1) if m else ''
    names = set(DECL.findall(t))
    if path.endswith('.java'):
        names.add(os.path.basename(path)[:-5])
    else:
        names |= set(re.findall(r'^(?:(?:public|internal|inline|suspend|private)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', t, re.M))
        names |= set(re.findall(r'^(?:(?:public|internal|const|private)\s+)*va[lr]\s+(?:[\w.]+\.)?(\w+)', t, re.M))
    imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M))
    return pkg, names, imports, set(re.findall(r'\b[A-Z]\w*', t))


def closure(listed, keep):
    """Kept files that use a top-level name declared only in a listed file."""
    infos = {p: info(p) for p in keep + list(listed)}
    declared_kept = {}
    for p in keep:
        pkg, names, _, _ = infos[p]
        for n in names:
            declared_kept.setdefault(pkg + '.' + n, p)
    out = set(listed)
    changed = True
    while changed:
        changed = False
        gone = {}   # fq name -> file, for names declared in listed files and nowhere in the kept ones
        for p in out:
            pkg, names, _, _ = infos.get(p) or info(p)
            for n in names:
                fq = pkg + '.' + n
                if declared_kept.get(fq) is None or declared_kept.get(fq) in out:
                    gone[fq] = p
        by_pkg = {}
        for fq in gone:
            pk, n = fq.rsplit('.', 1)
            if n[:1].isupper():
                by_pkg.setdefault(pk, set()).add(n)
        for p in keep:
            if p in out:
                continue
            pkg, _, imports, words = infos[p]
            hit = any(i in gone for i in imports)
            if not hit and pkg in by_pkg:   # same package: class-like names used without an import
                hit = not words.isdisjoint(by_pkg[pkg])
            if hit:
                out.add(p)
                changed = True
    return out


def errors(log):
    files, stubs = set(), set()
    for l in open(log, encoding='utf-8', errors='replace'):
        m = KT_ERR.match(l) or JAVA_ERR.match(l)
        if m:
            files.add(m.group(1))
        else:
            m = STUB_ERR.match(l)
            if m:
                stubs.add(m.group(1))
    return files, stubs


def main():
    args = sys.argv[1:]
    keep_current = '--keep' in args
    max_rounds = int(args[args.index('--max') + 1]) if '--max' in args else 30
    head, listed = read_list()
    listed = set(listed) if keep_current else set()
    if '--log' in args:
        listed |= errors(args[args.index('--log') + 1])[0]
    always = set()
    section = None
    for l in head:
        if l.startswith('##'):
            section = l[2:].strip().lower()
        elif section and section.startswith('always') and l.split('#')[0].strip():
            always.add(l.split('#')[0].strip())
    srcs = [p for p in sources() if p not in always and not any(a.endswith('/') and p.startswith(a) for a in always)]
    slot = ['/work/bin/slot'] if os.path.exists('/work/bin/slot') else []
    for n in range(1, max_rounds + 1):
        if listed:
            listed = closure(listed, [p for p in srcs if p not in listed])
        write_list(head, listed)
        log = os.path.join(ROOT, 'target', f'oob-{n}.log')
        os.makedirs(os.path.dirname(log), exist_ok=True)
        print(f'[oob] round {n}: {len(listed)} files listed; mvn -B compile > {log}', flush=True)
        with open(log, 'w') as f:
            rc = subprocess.call(slot + ['mvn', '-B', 'compile'], cwd=ROOT, stdout=f, stderr=subprocess.STDOUT)
        if rc == 0:
            print(f'[oob] build passes with {len(listed)} files listed')
            return 0
        files, stubs = errors(log)
        if stubs:
            print('[oob] errors in stubs/ (fix them there):\n  ' + '\n  '.join(sorted(stubs)))
            return 1
        new = files - listed
        if not new:
            print(f'[oob] build fails with no source file to list: see {log}')
            return 1
        print(f'[oob]   {len(new)} more files with errors', flush=True)
        listed |= new
    return 1


if __name__ == '__main__':
    sys.exit(main())
