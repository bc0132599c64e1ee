// Build helper, run by the pom in initialize (exec-maven-plugin, JDK single-file source launch):
//   java tools/SrcPrep.java base=<repo> src=src/main/java,stubs list=out-of-build.txt mode=list|full out=target/kept classes=target/classes
// Makes out=/src/main/java a copy (hard links) of src=, less the files that list= names, for kotlinc and javac
// (kotlin-maven-plugin has no excludes). Paths keep their layout: an error in
// target/kept/src/main/java/a/B.kt is src/main/java/a/B.kt.
// list= format: one path per line, relative to the repo (src/main/java/...; a folder ending in / names all under
// it), '#' starts a comment. Entries under a "## always" heading stay out in every mode (the R pieces and the
// copies not to build); the others only in mode=list. mode=full (mvn -Dfull) builds everything else.
// When a file leaves the kept set, classes= is emptied (its old .class files would hide errors); AarPrep then
// refills the AAR and R classes. Writes out=/kept.txt (the kept paths).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class SrcPrep {
  public static void main(String[] args) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path base = Paths.get(a.get("base")).toAbsolutePath();
    String[] srcRels = a.getOrDefault("src", "src/main/java").split(",");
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
    for (String srcRel : srcRels)
      try (Stream<Path> s = Files.walk(base.resolve(srcRel))) {
        all.addAll(s.filter(Files::isRegularFile).map(p -> base.relativize(p).toString().replace('\\', '/'))
            .filter(p -> p.endsWith(".kt") || p.endsWith(".java")).sorted().collect(Collectors.toList()));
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
    for (String srcRel : srcRels) {
      Path keptRoot = out.resolve(srcRel);
      if (!Files.isDirectory(keptRoot)) continue;
      List<Path> extra;
      try (Stream<Path> s = Files.walk(keptRoot)) { extra = s.filter(Files::isRegularFile).filter(f -> !want.contains(f)).collect(Collectors.toList()); }
      for (Path f : extra) { Files.delete(f); removed++; }
    }

    // a file that left the build: empty classes= so that no stale class stands in for it
    Path keptTxt = out.resolve("kept.txt");
    if (Files.exists(keptTxt)) {
      Set<String> now = new HashSet<>(kept);
      long gone = Files.readAllLines(keptTxt).stream().filter(l -> !l.isEmpty() && !now.contains(l)).count();
      if (gone > 0 && a.containsKey("classes")) {
        Path classes = Paths.get(a.get("classes"));
        System.out.println("[SrcPrep] " + gone + " file(s) left the build: emptying " + classes);
        deleteTree(classes);
      }
    }
    Files.createDirectories(out);
    Files.write(keptTxt, kept);
    System.out.printf("[SrcPrep] mode=%s: %d of %d source files in the build; out: %d listed%s, %d always (R pieces, copies)%s%n",
        full ? "full" : "list", kept.size(), all.size(), outListed, full ? " (ignored)" : "", outAlways,
        linked + removed > 0 ? "; " + linked + " linked, " + removed + " removed" : "");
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
