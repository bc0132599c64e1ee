// Build helper, run by the pom in initialize (exec-maven-plugin, JDK single-file source launch):
//   java tools/SrcPrep.java base=<repo> src=src/main/java,stubs list=out-of-build.txt mode=list|full out=target/kept classes=target/classes
// Makes out=/<root> a copy (hard links) of each source root in src=, less the files that list= names, for kotlinc
// and javac (kotlin-maven-plugin has no excludes). Paths keep their layout: an error in
// target/kept/src/main/java/a/B.kt is src/main/java/a/B.kt (target/kept/stubs/x/Y.kt is stubs/x/Y.kt).
// list= format: one path per line, relative to the repo (src/main/java/... or stubs/...; a folder ending in / names all under
// it), '#' starts a comment. Entries under a "## always" heading stay out in every mode (the R pieces and the
// copies not to build); the others only in mode=list. mode=full (mvn -Dfull) builds everything else.
// When a file leaves the kept set, the app's compiled classes are cleared from classes= (their old .class files
// would hide errors; the AAR and R classes stay). Writes out=/kept.txt (the kept paths).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SrcPrep {
  public static void main(String[] args) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path base = Paths.get(a.get("base")).toAbsolutePath();
    List<String> roots = Arrays.asList(a.getOrDefault("src", "src/main/java").split(","));
    Path out = Paths.get(a.get("out")).toAbsolutePath();
    boolean full = "full".equals(a.get("mode"));

    Set<String> always = new LinkedHashSet<>(), listed = new LinkedHashSet<>();
    Path list = Paths.get(a.get("list"));
    if (Files.exists(list)) {
      boolean inAlways = false;
      for (String line : Files.readAllLines(list)) {
        String t = line.trim();
        if (t.startsWith("##")) { inAlways = t.substring(2).trim().toLowerCase().startsWith("always"); continue; }
        int h = t.indexOf('#');
        if (h >= 0) t = t.substring(0, h).trim();
        if (t.isEmpty()) continue;
        if (t.startsWith("./")) t = t.substring(2);
        (inAlways ? always : listed).add(t);
      }
    }
    List<String> all = new ArrayList<>();
    for (String r : roots) {
      if (!Files.isDirectory(base.resolve(r))) continue;
      try (Stream<Path> s = Files.walk(base.resolve(r))) {
        all.addAll(s.filter(Files::isRegularFile).map(p -> base.relativize(p).toString().replace('\\', '/'))
            .filter(p -> p.endsWith(".kt") || p.endsWith(".java")).sorted().collect(Collectors.toList()));
      }
    }
    Set<String> allSet = new HashSet<>(all);
    for (Set<String> set : List.of(always, listed))
      for (String e : set)
        if (!e.endsWith("/") && !allSet.contains(e) && !Files.isDirectory(base.resolve(e)))
          System.out.println("[SrcPrep] listed but not a source file: " + e);

    List<String> kept = new ArrayList<>();
    int outAlways = 0, outListed = 0;
    for (String p : all) {
      if (matches(always, p)) { outAlways++; continue; }
      if (matches(listed, p)) { outListed++; if (!full) continue; }
      kept.add(p);
    }

    // the kept tree: hard links (copies where a link can't be made)
    Set<Path> want = new HashSet<>();
    int linked = 0;
    for (String p : kept) {
      Path from = base.resolve(p), to = out.resolve(p);
      want.add(to);
      if (Files.exists(to) && Files.isSameFile(from, to)) continue;
      Files.createDirectories(to.getParent());
      Files.deleteIfExists(to);
      try { Files.createLink(to, from); } catch (IOException | UnsupportedOperationException e) { Files.copy(from, to); }
      linked++;
    }
    int removed = 0;
    for (String r : roots) {
      Path keptRoot = out.resolve(r);
      if (!Files.isDirectory(keptRoot)) { Files.createDirectories(keptRoot); continue; }
      List<Path> extra;
      try (Stream<Path> s = Files.walk(keptRoot)) { extra = s.filter(Files::isRegularFile).filter(f -> !want.contains(f)).collect(Collectors.toList()); }
      for (Path f : extra) { Files.delete(f); removed++; }
    }

    // a file that left the build: empty classes= so that no stale class stands in for it
    Path keptTxt = out.resolve("kept.txt");
    if (Files.exists(keptTxt)) {
      Set<String> now = new HashSet<>(kept);
      long gone = Files.readAllLines(keptTxt).stream().filter(l -> !l.isEmpty() && !now.contains(l)).count();
      if (gone > 0 && a.containsKey("classes")) clearAppClasses(Paths.get(a.get("classes")), gone);
    }
    Files.createDirectories(out);
    Files.write(keptTxt, kept);
    System.out.printf("[SrcPrep] mode=%s: %d of %d source files in the build; out: %d listed%s, %d always (R pieces, copies)%s%n",
        full ? "full" : "list", kept.size(), all.size(), outListed, full ? " (ignored)" : "", outAlways,
        linked + removed > 0 ? "; " + linked + " linked, " + removed + " removed" : "");
  }

  /**
   * Deletes the compiled classes of the app's own sources from classes=: every file there except what AarPrep
   * extracted from the AARs (listed in its stamps, META-INF/aar-stamps/*) and the R classes it compiled.
   * Without readable stamps, everything goes (AarPrep then extracts the AARs again).
   */
  static void clearAppClasses(Path classes, long gone) throws IOException {
    if (!Files.isDirectory(classes)) return;
    Path stamps = classes.resolve("META-INF/aar-stamps");
    Set<String> keep = new HashSet<>();
    boolean listed = Files.isDirectory(stamps);
    if (listed) try (Stream<Path> s = Files.list(stamps)) {
      for (Path st : s.collect(Collectors.toList())) {
        List<String> lines = Files.readAllLines(st);
        if (lines.isEmpty() || !lines.get(0).startsWith("# ")) { listed = false; break; }
        keep.addAll(lines);
      }
    }
    System.out.println("[SrcPrep] " + gone + " file(s) left the build: clearing the app's classes from " + classes);
    if (!listed) { deleteTree(classes); return; }
    List<Path> del;
    try (Stream<Path> s = Files.walk(classes)) {
      del = s.filter(Files::isRegularFile).filter(f -> {
        String rel = classes.relativize(f).toString().replace('\\', '/');
        String name = f.getFileName().toString();
        return !keep.contains(rel) && !rel.startsWith("META-INF/aar-stamps/") && !name.equals("R.class") && !name.startsWith("R$");
      }).collect(Collectors.toList());
    }
    for (Path f : del) Files.delete(f);
  }

  static boolean matches(Set<String> entries, String p) {
    if (entries.contains(p)) return true;
    for (String e : entries) if (e.endsWith("/") && p.startsWith(e)) return true;
    return false;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
