package cc.topop.gacha;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The start command: `mvn test-compile exec:java` runs the app under Robolectric as Android starts it (the manifest's
 * Application class, then its MAIN/LAUNCHER activity), prints the screen's view tree and saves a screenshot
 * (LaunchApp). -Dstart.activity=<class> starts another activity of the manifest instead, -Dstart.extras=k=v,k2=v2
 * hands it string extras. Says so plainly when the classes it needs are still out of the build.
 * Ends with System.exit: Robolectric leaves a non-daemon looper thread that exec:java would wait for forever.
 */
public final class StartApp {
    public static void main(String[] args) throws Exception {
        Document m = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"));
        String pkg = m.getDocumentElement().getAttribute("package");
        Element app = (Element) m.getElementsByTagName("application").item(0);
        String appClass = full(pkg, app.getAttribute("android:name"));
        String activity = System.getProperty("start.activity", "").trim();
        if (activity.isEmpty()) activity = launcher(m, pkg);
        else activity = full(pkg, activity);
        List<String> kept = Files.exists(Paths.get(System.getProperty("start.kept", "target/kept/kept.txt")))
            ? Files.readAllLines(Paths.get(System.getProperty("start.kept", "target/kept/kept.txt"))) : List.of();
        boolean missing = false;
        for (String c : new String[] {appClass, activity}) {
            try {
                Class.forName(c, false, StartApp.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                String src = "src/main/java/" + c.replace('.', '/');
                boolean out = (new File(src + ".kt").exists() || new File(src + ".java").exists())
                    && !kept.contains(src + ".kt") && !kept.contains(src + ".java");
                System.out.println(c + " is not in the build yet" + (out ? " (its file is on out-of-build.txt)" : "") + ": cannot start it.");
                missing = true;
            }
        }
        if (missing) System.exit(2);
        System.setProperty("start.activity", activity);
        System.out.println("application: " + appClass + ", starting: " + activity);
        Result r = new JUnitCore().run(LaunchApp.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.out.flush();
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    static String full(String pkg, String name) {
        return name.startsWith(".") ? pkg + name : name.contains(".") ? name : pkg + "." + name;
    }

    /** The activity whose intent-filter holds action MAIN and category LAUNCHER. */
    static String launcher(Document m, String pkg) {
        NodeList acts = m.getElementsByTagName("activity");
        for (int i = 0; i < acts.getLength(); i++) {
            Element a = (Element) acts.item(i);
            NodeList actions = a.getElementsByTagName("action"), cats = a.getElementsByTagName("category");
            boolean main = false, launch = false;
            for (int j = 0; j < actions.getLength(); j++) main |= "android.intent.action.MAIN".equals(((Element) actions.item(j)).getAttribute("android:name"));
            for (int j = 0; j < cats.getLength(); j++) launch |= "android.intent.category.LAUNCHER".equals(((Element) cats.item(j)).getAttribute("android:name"));
            if (main && launch) return full(pkg, a.getAttribute("android:name"));
        }
        throw new IllegalStateException("no MAIN/LAUNCHER activity in src/main/AndroidManifest.xml");
    }
}
