// Build helper, run by the pom in generate-sources (exec-maven-plugin, JDK single-file source launch):
//   java tools/AarPrep.java key=value ...
// 1. unpacks every AAR listed in aars= (a path-separator list written by dependency:build-classpath)
//    into work=/<file-name>/ and rewrites aapt2-only syntax in its res/ for aapt v1 (fixes=, default all):
//      id       <id name="x"/>                      -> <item type="id" name="x"/>
//      attrfmt  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (no redefinition)
//      atid     "@id/x" in XML files                 -> "@+id/x"                   (forward references)
//      macro    <macro name="m">v</macro>, @macro/m  -> v inlined, macro removed
//      fraction <dimen name="d">30%</dimen>          -> <item type="dimen" format="fraction">
// 2. extracts each AAR's classes.jar and libs/*.jar into classes= (kotlinc, javac and surefire all
//    see target/classes); the same for test-aars= into test-classes=;
// 3. builds fwext.apk, a package "android" with the attrs named in fwext-attrs= at their real ids
//    (read from android.R$attr in android-jar=), given to aapt as a second -I next to framework=;
// 4. runs `aapt package` (v1): app res first, then every AAR's res (overlays, class-path order),
//    --extra-packages for every AAR with a non-empty R.txt, -J r-out=, -F apk=, plus aapt-extra=;
//    compiles the R.java files into classes= and writes test-config= for Robolectric.
//    extra-packages= (a:b:c) adds packages whose R the code names (same ids as the app's R).
// Each step is skipped when up to date (stamp files, mtimes, same aapt command line).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
  static final Map<String, String> A = new HashMap<>();

  public static void main(String[] args) throws Exception {
    for (String a : args) { int i = a.indexOf('='); A.put(a.substring(0, i), a.substring(i + 1)); }
    Path work = Paths.get(A.get("work"));
    Files.createDirectories(work);
    List<Path> main = unpackAll(A.get("aars"), work, Paths.get(A.get("classes")), true);
    if (A.containsKey("test-aars"))
      unpackAll(A.get("test-aars"), work, Paths.get(A.get("test-classes")), false);
    if (A.containsKey("apk")) link(main, work);
  }

  static List<Path> readList(String file) throws IOException {
    Path p = Paths.get(file);
    if (!Files.exists(p)) return List.of();
    String s = Files.readString(p).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
  }

  /** Unpacks each AAR once; returns the unpacked dirs in class-path order. */
  static List<Path> unpackAll(String listFile, Path work, Path classes, boolean fixRes) throws Exception {
    List<Path> dirs = new ArrayList<>();
    Path stamps = classes.resolve("META-INF/aar-stamps");
    Files.createDirectories(stamps);
    for (Path aar : readList(listFile)) {
      // file name + hash of its folder: two groups may ship the same artifactId-version (e.g. "material")
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "") + "_"
          + Integer.toHexString(aar.toAbsolutePath().getParent().toString().hashCode());
      Path dir = work.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir);
        if (fixRes && !"false".equals(A.get("fix")) && Files.isDirectory(dir.resolve("res"))) fixRes(dir.resolve("res"));
        Files.writeString(stamp, aar.toString());
      }
      Path cstamp = stamps.resolve(name);
      if (!Files.exists(cstamp)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
          try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        // the stamp lists the files extracted (SrcPrep keeps them when it clears the app's own classes)
        List<String> files = new ArrayList<>(List.of("# " + aar));
        for (Path j : jars) files.addAll(unzip(j, classes));
        Files.write(cstamp, files);
      }
      dirs.add(dir);
    }
    return dirs;
  }

  static List<String> unzip(Path zip, Path dest) throws IOException {
    List<String> names = new ArrayList<>();
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        if (n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/") && n.endsWith("module-info.class")
            || n.equals("module-info.class")) continue;
        Path out = dest.resolve(n).normalize();
        if (!out.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        names.add(n);
      }
    }
    return names;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }

  // ---- aapt2-only syntax in AAR resources, rewritten for aapt v1 ----
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*(/>|>\\s*</id>)");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*?name=\"android:[^\"]+\")|(<attr\\b[^>]*?name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

  static boolean on(String fix) {
    String f = A.getOrDefault("fixes", "id,attrfmt,atid,macro,fraction");
    return ("," + f + ",").contains("," + fix + ",");
  }

  static void fixRes(Path res) throws Exception {
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
    // macros (<macro name="x">body</macro>, referenced as @macro/x) are inlined
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls) {
      if (!f.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : xmls) {
      String t = Files.readString(f), o = t;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) {
        if (on("id")) t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");            // <id name=x/>
        Matcher m = ANDROID_ATTR_FORMAT.matcher(on("attrfmt") ? t : "");                                // <attr format=.. name="android:x"/>
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) != null ? m.group(1) + m.group(2) : m.group(3)));
        m.appendTail(sb); if (on("attrfmt")) t = sb.toString();
        if (on("macro")) t = MACRO.matcher(t).replaceAll("");
        if (on("fraction")) t = DIMEN_FRACTION.matcher(t).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>"); // <dimen>30%</dimen>
      } else {
        if (on("atid")) t = t.replace("\"@id/", "\"@+id/");                                       // forward @id refs
      }
      if (on("macro") && !macros.isEmpty() && t.contains("@macro/")) {
        for (int pass = 0; pass < 5 && t.contains("@macro/"); pass++) {
          Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
          StringBuilder sb = new StringBuilder();
          while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
          m.appendTail(sb); t = sb.toString();
        }
      }
      if (!t.equals(o)) Files.writeString(f, t);
    }
  }

  // ---- aapt v1 ----
  static void link(List<Path> aars, Path work) throws Exception {
    Path apk = Paths.get(A.get("apk")), rOut = Paths.get(A.get("r-out"));
    Path manifest = Paths.get(A.get("manifest")), appRes = Paths.get(A.get("res"));
    String aapt = A.getOrDefault("aapt", "aapt");
    if (!Files.exists(Paths.get(A.get("framework")))) {
      System.err.println("missing " + A.get("framework") + " (Debian: apt-get install android-framework-res)");
      System.exit(2);
    }
    List<String> inc = new ArrayList<>(List.of("-I", A.get("framework")));
    String fwAttrs = A.getOrDefault("fwext-attrs", "");
    long fwextTime = 0;
    if (!fwAttrs.isBlank()) {
      Path fw = fwext(work, aapt, fwAttrs);
      inc.addAll(List.of("-I", fw.toString()));
      fwextTime = Files.getLastModifiedTime(fw).toMillis();
    }

    List<String> resArgs = new ArrayList<>(), pkgs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resArgs.addAll(List.of("-S", appRes.toString()));
    String appPkg = pkg(manifest);
    for (Path d : aars) {
      if (Files.isDirectory(d.resolve("res"))) resArgs.addAll(List.of("-S", d.resolve("res").toString()));
      Path rtxt = d.resolve("R.txt");
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String p = pkg(d.resolve("AndroidManifest.xml"));
        if (p != null && !p.equals(appPkg) && !pkgs.contains(p)) pkgs.add(p);
      }
    }
    for (String p : A.getOrDefault("extra-packages", "").split(":"))   // packages whose R the app's code names
      if (!p.isBlank() && !p.equals(appPkg) && !pkgs.contains(p)) pkgs.add(p);
    // up to date?
    long newest = Math.max(Math.max(newestMtime(appRes), Files.getLastModifiedTime(manifest).toMillis()), fwextTime);
    for (Path d : aars) newest = Math.max(newest, Files.exists(d.resolve(".unpacked")) ? Files.getLastModifiedTime(d.resolve(".unpacked")).toMillis() : 0);
    Path assets = A.containsKey("assets") ? Paths.get(A.get("assets")) : null;
    if (assets != null && Files.isDirectory(assets)) newest = Math.max(newest, newestMtime(assets));
    Path argsFile = work.resolve("aapt.args");
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString()));
    cmd.addAll(inc);
    cmd.addAll(resArgs);
    if (assets != null && Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    if (!pkgs.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
    String extra = A.getOrDefault("aapt-extra", "").trim();
    if (!extra.isEmpty()) cmd.addAll(Arrays.asList(extra.split("\\s+")));
    cmd.addAll(List.of("-J", rOut.toString(), "-F", apk.toString()));
    String cmdLine = String.join(" ", cmd);
    boolean same = Files.exists(argsFile) && Files.readString(argsFile).equals(cmdLine);
    if (!(same && Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() >= newest && Files.isDirectory(rOut))) {
      deleteTree(rOut);
      Files.createDirectories(rOut);
      Files.createDirectories(apk.getParent());
      run(cmd);
      Files.writeString(argsFile, cmdLine);
    }
    // R.java -> R.class in classes= (kotlinc and javac then read classes, not ~3 MB of source per package)
    Path classes = Paths.get(A.get("classes"));
    Path appR = classes.resolve(appPkg.replace('.', '/') + "/R.class");
    if (!Files.exists(appR) || Files.getLastModifiedTime(appR).compareTo(Files.getLastModifiedTime(apk)) < 0) {
      List<String> srcs;
      try (Stream<Path> s = Files.walk(rOut)) { srcs = s.filter(f -> f.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList()); }
      List<String> jc = new ArrayList<>(List.of("--release", A.getOrDefault("release", "17"), "-nowarn", "-implicit:none", "-encoding", "UTF-8", "-d", classes.toString()));
      jc.addAll(srcs);
      int rc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, jc.toArray(new String[0]));
      if (rc != 0) { System.err.println("javac of R.java failed"); System.exit(rc); }
    }
    if (A.containsKey("test-config")) {
      Path tc = Paths.get(A.get("test-config"));
      Files.createDirectories(tc.getParent());
      Properties p = new Properties();
      p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
      p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
      p.setProperty("android_custom_package", appPkg);
      if (assets != null) p.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
      try (Writer w = Files.newBufferedWriter(tc)) { p.store(w, "written by tools/AarPrep.java"); }
    }
  }

  /**
   * A package "android" (id 0x01) holding only the attrs that API 29's framework-res lacks (fwext-attrs=name[:format],...),
   * at their real ids, read from android.R$attr in android-jar= (Robolectric's android-all). Passed to aapt as a 2nd -I.
   */
  static Path fwext(Path work, String aapt, String attrs) throws Exception {
    Path dir = work.resolve("fwext"), apk = work.resolve("fwext.apk");
    Class<?> rAttr;
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(A.get("android-jar")).toUri().toURL()}, null)) {
      rAttr = Class.forName("android.R$attr", true, cl);
      StringBuilder v = new StringBuilder("<resources>\n");
      for (String a : attrs.split(",")) {
        String[] kv = a.trim().split(":");
        int id = rAttr.getField(kv[0]).getInt(null);
        v.append(String.format("  <attr name=\"%s\" format=\"%s\"/>\n  <public type=\"attr\" name=\"%s\" id=\"0x%08x\"/>\n", kv[0],
            kv.length > 1 ? kv[1] : "reference|string|integer|boolean|color|float|dimension|fraction", kv[0], id));
      }
      v.append("</resources>\n");
      Path vals = dir.resolve("res/values/attrs.xml");
      if (Files.exists(apk) && Files.exists(vals) && Files.readString(vals).equals(v.toString())) return apk;
      Files.createDirectories(vals.getParent());
      Files.writeString(vals, v.toString());
    }
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    return apk;
  }

  static String pkg(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage=\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static long newestMtime(Path dir) throws IOException {
    if (!Files.exists(dir)) return 0;
    try (Stream<Path> s = Files.walk(dir)) {
      return s.mapToLong(p -> { try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return 0; } }).max().orElse(0);
    }
  }

  static void run(List<String> cmd) throws Exception {
    Process p;
    try {
      p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    } catch (IOException e) {
      System.err.println("cannot run " + cmd.get(0) + " (Debian: apt-get install aapt android-framework-res): " + e.getMessage());
      System.exit(2); return;
    }
    List<String> out = new ArrayList<>();
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
      for (String l; (l = r.readLine()) != null; ) if (!l.contains("ResourceType W")) out.add(l);
    }
    int rc = p.waitFor();
    if (rc != 0) {
      out.forEach(System.err::println);
      System.err.println("FAILED (" + rc + "): " + String.join(" ", cmd));
      if (out.stream().anyMatch(l -> l.matches(".*(attribute android:|android:attr/)\\w+.*")))
        System.err.println("HINT: a framework attribute newer than framework-res: add its name to fwext-attrs (android.fwext.attrs in pom.xml)");
      System.exit(rc);
    }
    out.stream().filter(l -> !l.isBlank()).limit(50).forEach(System.out::println);
  }
}
