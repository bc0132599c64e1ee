#!/usr/bin/env python3
"""Recomputes the "for now" section of out-of-build.txt: the source files that keep the normal build from passing.

usage: python3 tools/oob.py [--keep] [--log FILE] [--max N] [--no-prune]
  (default) start from an empty "for now" list (the "always" section, and the entries after the first comment
            line of the "for now" section, which parts listed with a reason, stay as they are);
  --keep    start from the current list (only adds files);
  --log F   also take the files with errors in F, a saved log of `mvn -Dfull compile`.
Loop: `mvn -B compile` (through /work/bin/slot where it exists); every src/main/java file that kotlinc or javac
reports an error in goes on the list, together with the kept files that name a class declared in a listed file
(by import, or by simple name in the same package: they would fail next); repeat until the build passes. Then
(unless --no-prune) the files listed only for naming such a class come off again, and those that fail go back.
Stand-ins in stubs/ that use listed app classes are listed the same way. Logs: target/oob-<n>.log.
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'out-of-build.txt')
SRC = 'src/main/java'
KT_ERR = re.compile(r'^\[ERROR\] file://\S*?/target/kept/((?:src/main/java|stubs)/\S+?\.(?:kt|java)):\d+:\d+ ')
JAVA_ERR = re.compile(r'^\[ERROR\] \S*?/target/kept/((?:src/main/java|stubs)/\S+?\.java):\[\d+,\d+\] ')
STUB_ERR = re.compile(r'^\[ERROR\] (?:file://)?\S*?/(?<!kept/)(stubs/\S+?\.(?:kt|java))[:\[]')
HEAD = '## for now'


def read_list():
    """(head up to the "## for now" heading, the computed paths after it, the tail). The computed block ends at
    the first comment line; the tail (entries that parts listed with a comment saying why) is kept as it is."""
    text = open(LIST).read().splitlines()
    for i, l in enumerate(text):
        if l.startswith(HEAD):
            head, rest = text[:i + 1], text[i + 1:]
            j = next((k for k, x in enumerate(rest) if x.lstrip().startswith('#')), len(rest))
            return head, [x.strip() for x in rest[:j] if x.strip()], rest[j:]
    return text + ['', HEAD + ' (files that don\'t compile yet; each part takes its own off as they compile)'], [], []


def entries(lines):
    return {x.split('#')[0].strip() for x in lines if x.split('#')[0].strip()}


def write_list(head, files, tail):
    fixed = entries(tail)
    with open(LIST, 'w') as f:
        keep = sorted(p for p in set(files) - fixed if not any(d.endswith('/') and p.startswith(d) for d in fixed))
        f.write('\n'.join(head) + '\n' + ''.join(p + '\n' for p in keep) + ''.join(t + '\n' for t in tail))


def sources():
    out = []
    for root in (SRC, 'stubs'):
        for d, _, fs in os.walk(os.path.join(ROOT, root)):
            for f in fs:
                if f.endswith(('.kt', '.java')):
                    out.append(os.path.relpath(os.path.join(d, f), ROOT).replace(os.sep, '/'))
    return out


DECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|final|sealed|data|enum|annotation|inner|value|fun|'
                  r'static|strictfp|@\w+(?:\([^)]*\))?)\s+)*(?:class|interface|object|typealias|@interface|enum)\s+([A-Za-z_]\w*)',
                  re.M)


def info(path):
    """(package, top-level class-like names, all top-level names, imports, capitalised words) of a source file."""
    try:
        t = open(os.path.join(ROOT, path), encoding='utf-8', errors='replace').read()
    except OSError:
        return '', set(), set(), set(), set()
    m = re.search(r'^\s*package\s+([\w.]+)', t, re.M)
    pkg = m.group(1) if m else ''
    classes = set(DECL.findall(t))
    if path.endswith('.java'):
        classes.add(os.path.basename(path)[:-5])
    names = set(classes)
    if path.endswith('.kt'):
        names |= set(re.findall(r'^(?:(?:public|internal|inline|suspend|private)\s+)*fun\s+(?:<[^>]*>\s*)?(?:[\w.]+\.)?(\w+)\s*\(', t, re.M))
        names |= set(re.findall(r'^(?:(?:public|internal|const|private)\s+)*va[lr]\s+(?:[\w.]+\.)?(\w+)', t, re.M))
    imports = set(re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+)', t, re.M))
    imported = {i.rsplit('.', 1)[-1] for i in imports}   # an import shadows a same-package class of that name
    return pkg, classes, names, imports, set(re.findall(r'\b[A-Z]\w*', t)) - imported


def closure(listed, keep):
    """Kept files that use a top-level name declared only in a listed file: by import, or (class-like names)
    by simple name in the same package."""
    infos = {p: info(p) for p in keep + list(listed)}
    declared_kept = {}
    for p in keep:
        pkg, _, names, _, _ = infos[p]
        for n in names:
            declared_kept.setdefault(pkg + '.' + n, p)
    out = set(listed)
    changed = True
    while changed:
        changed = False
        gone, by_pkg = set(), {}   # names declared in listed files and in no kept one
        for p in out:
            pkg, classes, names, _, _ = infos.get(p) or info(p)
            for n in names:
                fq = pkg + '.' + n
                if declared_kept.get(fq) is None or declared_kept.get(fq) in out:
                    gone.add(fq)
                    if n in classes:
                        by_pkg.setdefault(pkg, set()).add(n)
        for p in keep:
            if p in out:
                continue
            pkg, _, _, imports, words = infos[p]
            if any(i in gone for i in imports) or (pkg in by_pkg and not words.isdisjoint(by_pkg[pkg])):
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
    head, listed, tail = read_list()
    listed = set(listed) if keep_current else set()
    fixed = entries(tail)   # listed with a reason by the parts: they stay
    listed |= fixed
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
    fixed |= {p for p in srcs if any(f.endswith('/') and p.startswith(f) for f in fixed)}   # folders named in the tail
    listed |= fixed
    slot = ['/work/bin/slot'] if os.path.exists('/work/bin/slot') else []
    erred = set(listed)   # files the compilers reported (the rest were listed by closure())
    n = 0

    def build():
        nonlocal n
        n += 1
        write_list(head, listed, tail)
        log = os.path.join(ROOT, 'target', f'oob-{n}.log')
        os.makedirs(os.path.dirname(log), exist_ok=True)
        print(f'[oob] round {n}: {len(listed)} files listed; mvn -B compile > {log}', flush=True)
        with open(log, 'w') as f:
            rc = subprocess.call(slot + ['mvn', '-B', 'compile'], cwd=ROOT, stdout=f, stderr=subprocess.STDOUT)
        if rc == 0:
            shutil.copy(LIST, os.path.join(ROOT, 'target', 'oob-passed.txt'))   # a list the build passes with
            return None
        files, stubs = errors(log)
        if stubs:
            sys.exit('[oob] errors in stubs/ (fix them there):\n  ' + '\n  '.join(sorted(stubs)))
        new = files - listed
        if not new:
            sys.exit(f'[oob] build fails with no source file to list: see {log}')
        print(f'[oob]   {len(new)} more files with errors', flush=True)
        return new

    # 1. grow: the files with errors and those that use them, until the build passes
    while n < max_rounds:
        if listed - fixed:
            listed = closure(listed, [p for p in srcs if p not in listed])
        new = build()
        if new is None:
            break
        erred |= new
        listed |= new
    # 2. prune: take the files listed only as users of listed files off again, and put back those that fail
    if '--no-prune' not in args and listed - erred:
        print(f'[oob] pruning: trying {len(listed - erred)} files listed only as users of listed files', flush=True)
        listed = set(erred) | fixed
        while n < max_rounds:
            new = build()
            if new is None:
                break
            listed |= new
    write_list(head, listed, tail)
    print(f'[oob] build passes with {len(listed)} files listed')
    return 0

if __name__ == '__main__':
    sys.exit(main())
