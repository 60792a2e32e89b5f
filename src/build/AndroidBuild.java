import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run by exec-maven-plugin as a single-file Java program
 * (java AndroidBuild.java ...) in the generate-sources phase. It needs only a JDK and Debian's aapt.
 *
 *  1. unzips every AAR that maven-dependency-plugin copied to AAR_FILES (in the pom's order, the resource priority order:
 *     dependents before their dependencies) into AARS/NAME, and the classes.jar (+ libs/*.jar) of each into
 *     CLASSES (AAR_FILES/test/*.aar into TEST_CLASSES) - Maven puts those folders on the class paths;
 *  2. makes the AARs' res/ digestible by aapt v1 (see fixRes);
 *  3. runs aapt once: app R.java, R.txt and the compiled resources apk, with the app's res/ first;
 *  4. writes an R class per library package, holding the symbols of that library's R.txt with the app's values;
 *  5. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path
 *     (BUILD_DIR/generated-test-resources is a test resource folder in the pom).
 *
 * usage: java AndroidBuild.java BASEDIR BUILD_DIR APP_PACKAGE
 */
public class AndroidBuild {
  static final String FRAMEWORK = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk");

  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath(), build = Paths.get(args[1]).toAbsolutePath();
    String pkg = args[2];
    Path aarFiles = build.resolve("aar-files"), aars = build.resolve("aars"), gen = build.resolve("generated-sources/r"),
        out = build.resolve("aapt"), classes = build.resolve("classes"), testClasses = build.resolve("test-classes");
    long t0 = System.currentTimeMillis();

    List<Path> libs = new ArrayList<>();
    // the pom lists the AARs in resource priority order
    Matcher m = Pattern.compile("<artifactId>([^<]+)</artifactId><version>([^<]+)</version><type>aar</type>(?!<outputDirectory>)")
        .matcher(Files.readString(base.resolve("pom.xml")));
    while (m.find()) libs.add(unpack(aarFiles.resolve(m.group(1) + "-" + m.group(2) + ".aar"), aars, classes));
    for (Path aar : list(aarFiles.resolve("test"), ".aar")) unpack(aar, aars, testClasses);

    deleteTree(gen); deleteTree(out);
    Files.createDirectories(gen); Files.createDirectories(out.resolve("assets"));
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "--extra-packages", "com.tb.base", "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK, "-S", base.resolve("src/main/res").toString()));
    for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
    // assets: the libraries' first, the app's last so that it wins
    List<Path> assetDirs = new ArrayList<>();
    for (int i = libs.size() - 1; i >= 0; i--) assetDirs.add(libs.get(i).resolve("assets"));
    assetDirs.add(base.resolve("src/main/assets"));
    for (Path a : assetDirs) if (Files.isDirectory(a)) copyTree(a, out.resolve("assets"));
    cmd.addAll(List.of("-A", out.resolve("assets").toString(), "-J", gen.toString(), "--output-text-symbols", out.toString(),
        "-F", out.resolve("resources.ap_").toString()));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    String shown = log.lines().filter(l -> !l.contains("libpng warning")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));

    int rClasses = writeLibraryRs(out.resolve("R.txt"), gen, pkg, libs);

    Path cfg = build.resolve("generated-test-resources/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // Robolectric 4.18.1 (DefaultManifestFactory) reads only these three keys; the assets travel inside the apk
    Files.writeString(cfg, String.join("\n",
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml"),
        "android_resource_apk=" + out.resolve("resources.ap_"),
        "android_custom_package=" + pkg, ""));
    System.out.printf("AndroidBuild: %d AARs, %d library R classes, %s (%d ms)%n", libs.size(), rClasses,
        out.resolve("resources.ap_"), System.currentTimeMillis() - t0);
  }

  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(f -> f.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  /** AAR_FILES/name.aar -> AARS/name (once per AAR file version), classes into classesDir. */
  static Path unpack(Path aar, Path aars, Path classesDir) throws IOException {
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    // the stamp lives in the classes folder: deleting either target/aars or target/classes redoes the AAR
    Path dir = aars.resolve(name), stamp = classesDir.resolve("META-INF/aar-stamps/" + name);
    String sig = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
    if (!Files.isDirectory(dir) || !Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
      deleteTree(dir);
      unzip(Files.newInputStream(aar), dir, n -> true);
      fixRes(dir.resolve("res"));
      List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
      jars.addAll(list(dir.resolve("libs"), ".jar"));
      for (Path j : jars)
        if (Files.exists(j)) unzipClasses(j, classesDir);
      Files.createDirectories(stamp.getParent());
      Files.writeString(stamp, sig);
    }
    return dir;
  }

  static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path f = dest.resolve(e.getName()).normalize();
        if (!f.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(f); continue; }
        if (!keep.test(e.getName())) continue;
        Files.createDirectories(f.getParent());
        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path classesDir) throws IOException {
    unzip(Files.newInputStream(jar), classesDir, n -> !n.equals("META-INF/MANIFEST.MF"));
  }

  static final Pattern ANDROID_ATTR_WITH_FORMAT_1 = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");
  static final Pattern ANDROID_ATTR_WITH_FORMAT_2 = Pattern.compile("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"");
  static final Pattern FORWARD_ID = Pattern.compile("\"@id/");
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*/>");

  /**
   * aapt v1 rejects two things that aapt2 accepts in AARs:
   *  - a declare-styleable entry that gives a format to an android: attr ("Attribute android:alpha has already been
   *    defined", constraintlayout 2.x): drop the format, it is only a reference;
   *  - a layout that refers to an id declared further down ("@id/x", material 1.3+): write "@+id/x";
 *  - the short form <id name="x"/> in values (lifecycle 2.6, savedstate 1.2): write <item type="id" name="x"/>.
   */
  static void fixRes(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String dir = f.getParent().getFileName().toString(), text = Files.readString(f), fixed = text;
        if (dir.startsWith("values")) {
          fixed = ANDROID_ATTR_WITH_FORMAT_1.matcher(fixed).replaceAll("<attr name=\"$1\"");
          fixed = ANDROID_ATTR_WITH_FORMAT_2.matcher(fixed).replaceAll("<attr name=\"$1\"");
          fixed = ID_TAG.matcher(fixed).replaceAll("<item type=\"id\" name=\"$1\"/>");
        } else if (dir.startsWith("layout")) {
          fixed = FORWARD_ID.matcher(fixed).replaceAll("\"@+id/");
        }
        if (!fixed.equals(text)) Files.writeString(f, fixed);
      }
    }
  }

  /** One R.java per library package: the symbols of its R.txt, with the values of the app's R.txt (like AGP). */
  static int writeLibraryRs(Path appRTxt, Path gen, String appPkg, List<Path> libs) throws IOException {
    Map<String, String[]> values = new HashMap<>();
    for (String l : Files.readAllLines(appRTxt)) {
      String[] p = l.split(" ", 4);
      if (p.length == 4) values.put(p[1] + " " + p[2], p);
    }
    Set<String> done = new HashSet<>(List.of(appPkg));
    int n = 0;
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt"), mf = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || !Files.exists(mf)) continue;
      String m = Files.readString(mf);
      int at = m.indexOf("package=\"");
      if (at < 0) continue;
      String pkg = m.substring(at + 9, m.indexOf('"', at + 9));
      if (!done.add(pkg)) continue;
      TreeMap<String, StringBuilder> byType = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] p = l.split(" ", 4);
        if (p.length < 4) continue;
        String[] v = values.get(p[1] + " " + p[2]);
        if (v == null) continue;
        byType.computeIfAbsent(v[1], k -> new StringBuilder()).append("    public static final ").append(v[0]).append(' ')
            .append(v[2]).append(" = ").append(v[0].equals("int[]") ? "new int[]" + v[3] : v[3]).append(";\n");
      }
      StringBuilder sb = new StringBuilder("/* generated by AndroidBuild from " + lib.getFileName() + "/R.txt */\npackage " + pkg + ";\n\npublic final class R {\n");
      byType.forEach((type, fields) -> sb.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n"));
      Path dir = gen.resolve(pkg.replace('.', '/'));
      Files.createDirectories(dir);
      Files.writeString(dir.resolve("R.java"), sb.append("}\n"));
      n++;
    }
    return n;
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.collect(Collectors.toList())) {
        Path t = to.resolve(from.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t);
        else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
