/*
 * Starts the risk SDK and holds its shared static state. initSdk runs once: through loadLibraries
 * it loads two native libraries, then obtains nativeHandle, swaps the EGL instance for a proxy and
 * registers display and call-state listeners, with setupDone and initialized stopping repeat runs.
 * uploadData checks its inputs and passes them to NativeBridge together with nativeHandle, so it
 * depends on initSdk having set that handle first. handleServerCommand reacts to a JSON command,
 * and checkPackages acts on a package list; both store results through KeyValueStore.
 * filterProxyException trims and rethrows exceptions from proxied calls, and checkApkSignature
 * matches one archive entry against the pairs in signatureChecks.
 */
package com.dx.mobile.risk.security;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.hardware.display.DisplayManager;
import android.location.LocationListener;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.dx.mobile.risk.DXRiskErrorException;
import com.dx.mobile.risk.ProxyExceptionFilter;
import com.dx.mobile.risk.RiskSituation;
import com.dx.mobile.risk.security.encoded.strings.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.microedition.khronos.egl.EGL;
import javax.microedition.khronos.egl.EGLContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// SDK 初始化、原生库加载、代理异常处理与安装包检查的入口。
public class RiskBootstrap {
    /**
     * Optional hook consulted by filterProxyException; while it is null, exceptions pass through
     * unchanged, and any exception it throws is ignored.
     */
    public static ProxyExceptionFilter exceptionFilter;
    /**
     * Packed text table read by StringDecoder.decode at an integer offset; every message, key,
     * service name and command compared in this class is fetched from here rather than written
     * inline.
     */
    private static final String encodedStrings = "~QTQzNEY1QjU2NzIyN0VCQjZGMzk3MEI1MzNFQTc4RkU=~U0RLIHZlcnNpb24gbXVzdCBiaWdnZXIgdGhlIDE0~aW52b2tl~N0I2MzZCODg4MENFRTg2MkVDNjhEQjg5MTczNkNGRjE=~RFhSaXNr~RFhSaXNrQ29tbS12Ny4zLjJyLjEwNmEwZDZl~dGhpcyBpcyA=~RFhSaXNrLXY3LjMuMnIuMTA2YTBkNmU=~YWN0aW9u~QzIxREY1M0ZEMjM1MEQxOURFQTAzOUIxRUZFMjZEQUE=~amF2YS5sYW5nLnJlZmxlY3QuTWV0aG9k~ZmFpbCB0byBsb2FkIERYUmlzay12Ny4zLjJyLjEwNmEwZDZlLCB0aGUgc2RrIG5vdCBwcm90ZWN0ZWQgPw==~c2V0dXAgZXJyb3Iu~Y29tLnRzbmcuaGlkZW15YXBwbGlzdCBpbnN0YWxsZWQ=~IA==~dXBkYXRlUmlza0xpc3Q=~cmlza0FwcExpc3Q=~YXBwSWQgaXMgbnVsbC4=~RTRENTRBQ0YwQzFGNjRDNUExMUI2NjE3NTlERjExOTQ=~LA==~OTRDODcxMTJGNkM1MUIzOEVEMzg2MzA5MEE0RDJFODY=~cGhvbmU=~cmlza0FwcFJlc3VsdFZlcg==~QzQ4MjcyOTVBN0QzOTY5ODYwNjk0MERBMDgyNDcyNDU=~ZmFpbCB0byBsb2FkIERYUmlza0NvbW0tdjcuMy4yci4xMDZhMGQ2ZQ==~UGFyYW1ldGVycyBjb250ZXh0IGNhbiBub3QgYmUgbnVsbCBmcm9tIHNldHVwIG1ldGhvZC4=~amF2YS5sYW5nLnJlZmxlY3QuUHJveHk=~NzA1MjYwMDY2QTM5NTlGMzMyMUYxRjg4Qzc4OTEyMzE=~Umlzaw==~RkYzMzhEOUY5OTkxNTgxMTBGNDU3MTg4QTBDRDA1N0I=~ZmFpbCB0byBsb2FkIG5hdGl2ZSBsaWJyYXJ5~NjcyRkU4QTY5MEE2NzI2Mjc0RjZENkFGM0IzRTg0Nzc=~Y29tLnRzbmcuaGlkZW15YXBwbGlzdA==~NkM1RTMyNUVBNjdFNTkyODRCNUQwOTE5OUQ4Q0NGRjg=~M0I3MzNGMEJBOTc1NzE4NEE2MTZFNkYxNTY4RDI1MjM=~OUM5MUIyNUIxMzcwM0M0REI1NzRFMTlBQTA4Rjg4NTc=~Y29tLnRvcGpvaG53dS5tYWdpc2sgaW5zdGFsbGVk~QzczMEU3RTlENjA2MzJGOTUxQjUzMTQyOTBBRkZFRUE=~TmF0aXZlIEV4Y2VwdGlvbg==~NkZDQzBGMDg1RDA3RDlGNjM2REFDMkNBMzgwNDRDNjE=~Y2xpZW50Umlza0FwcExpc3Q=~ZGlzcGxheQ==~S0VZX0RFTEFZX01TX1RJTUU=~dXBkYXRlUmlza0xpc3QgbXVzdCBoYXZlIGFyZ3M=~VmFsdWUgb2YgS0VZX0RFTEFZX01TX1RJTUUgbXVzdCBiZSBpbnQgdmFsdWU=~MzhBQTJBREEwQkNBNDgxNTQwNkI2QThGQTc3NDI3Q0I=~YXJncw==~Y29tLnRvcGpvaG53dS5tYWdpc2s=~NkYzOTU1MDIxQTU3QTIyOEEzQkJGNUZGNTE2RTVCMEU=~RUdMX0lOU1RBTkNF~djcuMy4yci4xMDZhMGQ2ZQ==~Y2xhc3Nlcy5kZXg=~";
    /**
     * Value returned by NativeBridge.sn during initSdk; zero is treated as a failed setup, and
     * uploadData passes the stored value to every native call.
     */
    public static long nativeHandle;
    /**
     * Set before any work in initSdk, so a call that throws still leaves it true and later calls
     * return at once.
     */
    public static boolean setupDone;
    /**
     * Guard for loadLibraries; it is volatile and set inside a synchronized method, so the
     * libraries are attempted at most once per process.
     */
    public static volatile boolean initialized;
    /**
     * Pairs of a 32-bit CRC and a hex digest string, filled in the static block; checkApkSignature
     * walks this list in insertion order.
     */
    public static List<SignatureEntry> signatureChecks;
    /**
     * Copy of the last non-empty collection given to checkPackages.
     */
    public static List<PackageInfo> installedPackages;

    static {
        // The list is built once at class load, and each entry's hex text comes from the string
        // table.
        ArrayList arrayList = new ArrayList();
        signatureChecks = arrayList;
        String str = encodedStrings;
        arrayList.add(new SignatureEntry(290229716, StringDecoder.decode(str, 1258).toString()));
        signatureChecks.add(new SignatureEntry(736473481, StringDecoder.decode(str, 581).toString()));
        signatureChecks.add(new SignatureEntry(-2015207750, StringDecoder.decode(str, 1).toString()));
        signatureChecks.add(new SignatureEntry(1228936444, StringDecoder.decode(str, 242).toString()));
        signatureChecks.add(new SignatureEntry(1541537644, StringDecoder.decode(str, 1127).toString()));
        signatureChecks.add(new SignatureEntry(-696269924, StringDecoder.decode(str, 96).toString()));
        signatureChecks.add(new SignatureEntry(205737735, StringDecoder.decode(str, 1328).toString()));
        signatureChecks.add(new SignatureEntry(-2142773449, StringDecoder.decode(str, 868).toString()));
        signatureChecks.add(new SignatureEntry(-137042922, StringDecoder.decode(str, 1172).toString()));
        signatureChecks.add(new SignatureEntry(1089514251, StringDecoder.decode(str, 1621).toString()));
        signatureChecks.add(new SignatureEntry(-1894885758, StringDecoder.decode(str, 531).toString()));
        signatureChecks.add(new SignatureEntry(1341704396, StringDecoder.decode(str, 1082).toString()));
        signatureChecks.add(new SignatureEntry(-720384037, StringDecoder.decode(str, 1538).toString()));
        signatureChecks.add(new SignatureEntry(-2095266636, StringDecoder.decode(str, 922).toString()));
        signatureChecks.add(new SignatureEntry(-1986761981, StringDecoder.decode(str, 1004).toString()));
        signatureChecks.add(new SignatureEntry(736473481, StringDecoder.decode(str, 581).toString()));
        signatureChecks.add(new SignatureEntry(993117216, StringDecoder.decode(str, 660).toString()));
    }

    /**
     * 处理代理调用抛出的 InvocationTargetException：裁剪中间栈帧，交给 ProxyExceptionFilter 过滤后重新抛出；
     * LocationListener 上的 AbstractMethodError 不再抛出。
     */
    public static Object filterProxyException(InvocationTargetException e, Object proxy, Object oldInstance, Method method, Object[] args) throws Throwable {
        // Unwraps the exception that the proxied target actually threw; the rest of the method
        // works only on this cause.
        Throwable cause = e.getTargetException();
        try {
            // Captures the current stack. Dropping the first two frames removes this method and
            // its direct caller, leaving the frames the proxy call shares with the cause.
            StackTraceElement[] fullStack = new Throwable().getStackTrace();
            StackTraceElement[] proxyStack = Arrays.copyOfRange(fullStack, 2, fullStack.length);
            StackTraceElement[] causeStack = cause.getStackTrace();
            // Trimming is tried only when the cause has more frames than the shared part, since
            // the wrapper frames sit between the two.
            if (causeStack.length > proxyStack.length) {
                match:
                {
                    try {
                        // At least four shared frames are required before the stacks are treated
                        // as matching; shorter stacks skip trimming.
                        if (proxyStack.length > 3) {
                            // 比较末尾 frame（逆序）
                            int idx = proxyStack.length - 1;
                            // Walks the shared tail from the outermost frame inward;
                            // proxyStack[idx] is compared with the cause frame at the same
                            // distance from the bottom of its stack.
                            while (idx >= 0) {
                                StackTraceElement a = proxyStack[proxyStack.length - proxyStack.length + idx];
                                StackTraceElement b = causeStack[causeStack.length - proxyStack.length + idx];
                                // The innermost shared frame is compared only by class, file and
                                // method, because its line number differs between the two stacks;
                                // every other frame must be fully equal.
                                if (idx == 0) {
                                    if (!a.getClassName().equals(b.getClassName())
                                            || !a.getFileName().equals(b.getFileName())
                                            || !a.getMethodName().equals(b.getMethodName())) {
                                        break match;
                                    }
                                } else if (!a.equals(b)) {
                                    break match;
                                }
                                idx--;
                            }
                        } else {
                            break match;
                        }
                    } catch (NullPointerException | ArrayIndexOutOfBoundsException npe) {
                        // 忽略
                    }

                    // 去掉中间的包装栈帧
                    int i = causeStack.length - proxyStack.length;
                    // i is where the shared tail begins in the cause stack. For example, with 20
                    // cause frames and 10 shared frames, i is 10, so frames 9 to 12 are checked
                    // and removed.
                    if (i + 2 < causeStack.length && i >= 1) {
                        String expectedMethod = StringDecoder.decode(encodedStrings, 87).toString();
                        // Frames i-1, i and i+1 must match method and class names taken from the
                        // string table; otherwise the stack is left as it is.
                        if (expectedMethod.equals(causeStack[i - 1].getMethodName())
                                && StringDecoder.decode(encodedStrings, 287).toString().equals(causeStack[i - 1].getClassName())
                                && StringDecoder.decode(encodedStrings, 87).toString().equals(causeStack[i].getMethodName())) {
                            String outerMethod = StringDecoder.decode(encodedStrings, 87).toString();
                            if (outerMethod.equals(causeStack[i + 1].getMethodName())
                                    && StringDecoder.decode(encodedStrings, 835).toString().equals(causeStack[i + 1].getClassName())) {
                                // Four frames are dropped (i-1 through i+2). In the 20-frame
                                // example, frames 0 to 8 and 13 to 19 are kept, which gives 16.
                                StackTraceElement[] trimmed = new StackTraceElement[causeStack.length - 4];
                                System.arraycopy(causeStack, 0, trimmed, 0, i - 1);
                                // Copies everything from i+3 to the end; trimmed.length - i + 1
                                // equals causeStack.length - (i + 3), so the copy fills the array
                                // exactly.
                                System.arraycopy(causeStack, i + 3, trimmed, i - 1, trimmed.length - i + 1);
                                cause.setStackTrace(trimmed);
                            }
                        }
                    }
                }
            }
        } catch (Throwable t) {
        }
        // An AbstractMethodError raised by a method declared on LocationListener is never
        // rethrown, whatever the filter returns.
        boolean suppress = cause instanceof AbstractMethodError
                && LocationListener.class.equals(method.getDeclaringClass());
        Throwable filtered = cause;
        ProxyExceptionFilter filter = exceptionFilter;
        if (filter != null) {
            try {
                // The filter may replace the throwable or return null to swallow it. If the filter
                // throws, filtered keeps the original cause.
                filtered = filter.filter(filtered, proxy, oldInstance, method, args);
            } catch (Throwable throwable) {
            }
        }
        if (!suppress && filtered != null) {
            throw filtered;
        }
        // Reached only when the error is suppressed or the filter returned null; the proxied call
        // then yields null.
        return null;
    }

    public static void initSdk(Context context) {
        // Marked done before the context check, so initialization is attempted once even when it
        // fails.
        if (setupDone) return;
        setupDone = true;
        if (context == null) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 762).toString());
        }
        try {
            // A LinkageError from loading is rethrown as DXRiskErrorException with a message from
            // the string table.
            loadLibraries(context);
        } catch (LinkageError le) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 967).toString(), le);
        }
        Context appCtx = context.getApplicationContext();
        // The application context is published before the native call and the listener setup,
        // which both depend on it.
        AppContextHolder.context = appCtx;
        nativeHandle = NativeBridge.sn(appCtx);
        // A zero handle means native setup failed; initialization aborts before any proxy or
        // listener is installed.
        if (nativeHandle == 0L) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 405).toString());
        }
        try {
            CacheCleaner.clean();
        } catch (Throwable ignored) {
        }
        try {
            // Wraps the current EGL instance in a dynamic proxy that implements all of its
            // interfaces, then writes the proxy into a static EGLContext field named in the string
            // table. Any failure leaves the original instance in place.
            EGL eglProxied = EGLContext.getEGL();
            String eglFieldName = StringDecoder.decode(encodedStrings, 1666).toString();
            Object eglProxy = Proxy.newProxyInstance(eglProxied.getClass().getClassLoader(),
                    eglProxied.getClass().getInterfaces(), new EglProxyHandler(eglProxied));
            Field f = ReflectionUtil.findField(EGLContext.class, eglFieldName);
            f.setAccessible(true);
            f.set(null, eglProxy);
        } catch (Throwable ignored) {
        }
        boolean ready = ListenerRegistry.enabled;
        try {
            // Falls back to the holder's context when getApplicationContext returns null. Passing
            // a null handler makes display callbacks run on the calling thread's looper.
            Context displayContext = appCtx.getApplicationContext();
            if (displayContext == null) displayContext = AppContextHolder.get();
            DisplayManager dm = (DisplayManager) displayContext.getSystemService(StringDecoder.decode(encodedStrings, 1398).toString());
            dm.registerDisplayListener(new DisplayListenerImpl(dm), null);
            ListenerRegistry.registerDisplayManager(dm);
        } catch (Throwable ignored) {
        }
        try {
            TelephonyManager telephonyService = (TelephonyManager) appCtx.getSystemService(StringDecoder.decode(encodedStrings, 626).toString());
            // From API 31 registration goes through TelephonyHelper; earlier versions use the
            // listen call for call-state changes. Any failure, such as a missing permission, is
            // swallowed.
            if (Build.VERSION.SDK_INT >= 31) {
                TelephonyHelper.registerCallback(telephonyService);
            } else {
                telephonyService.listen(new PhoneStateListenerImpl(ListenerRegistry.stateCallback),
                        PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Only the second library is required. A failure to load the first is logged and skipped,
     * while a LinkageError on the second is rethrown wrapped.
     */
    public static synchronized void loadLibraries(Context context) throws LinkageError {
        if (initialized) return;
        initialized = true;
        // The log message is built from four table entries joined without separators.
        String msg = StringDecoder.decode(encodedStrings, 187).toString()
                + StringDecoder.decode(encodedStrings, 141).toString()
                + StringDecoder.decode(encodedStrings, 467).toString()
                + StringDecoder.decode(encodedStrings, 1683).toString();
        Log.i(StringDecoder.decode(encodedStrings, 913).toString(), msg);
        try {
            NativeLoader.load(context, StringDecoder.decode(encodedStrings, 200).toString());
        } catch (LinkageError le) {
            Log.w(StringDecoder.decode(encodedStrings, 913).toString(), StringDecoder.decode(encodedStrings, 320).toString());
        } catch (Exception ex) {
            Log.w(StringDecoder.decode(encodedStrings, 913).toString(), StringDecoder.decode(encodedStrings, 320).toString());
        }
        try {
            NativeLoader.load(context, StringDecoder.decode(encodedStrings, 150).toString());
        } catch (LinkageError le) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 705).toString(), le);
        }
    }

    /**
     * Turns a map into an array of alternating keys and values in entrySet order, so {a=1, b=2}
     * can give [a, 1, b, 2]. A null map yields null, and an empty map yields an empty array.
     */
    public static String[] flattenMap(Map<String, String> map) {
        if (map == null) return null;
        String[] result = new String[map.size() * 2];
        int i = 0;
        for (Map.Entry<String, String> e : map.entrySet()) {
            result[i++] = e.getKey();
            result[i++] = e.getValue();
        }
        return result;
    }

    public static void handleServerCommand(RiskSituation riskSituation, JSONObject data) throws JSONException {
        if (data == null) return;
        // A missing command falls back to a default from the table; the method does nothing unless
        // the command equals one specific table entry.
        String command = data.optString(StringDecoder.decode(encodedStrings, 233).toString(), StringDecoder.decode(encodedStrings, 0).toString());
        JSONArray values = data.optJSONArray(StringDecoder.decode(encodedStrings, 1583).toString());
        if (!StringDecoder.decode(encodedStrings, 472).toString().equals(command)) return;
        if (values == null) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 1436).toString());
        }
        // Index 0 holds the new tag and index 1 the value; getString throws JSONException if
        // either is missing.
        String newTag = values.getString(0);
        String value = values.getString(1);
        // The stored tag is fetched before the two sl calls replace the value and the tag, so the
        // comparison below sees the old tag.
        String storedTag = KeyValueStore.sm(StringDecoder.decode(encodedStrings, 493).toString(), StringDecoder.decode(encodedStrings, 635).toString(), 0);
        KeyValueStore.sl(StringDecoder.decode(encodedStrings, 493).toString(), StringDecoder.decode(encodedStrings, 493).toString(), value, 0);
        KeyValueStore.sl(StringDecoder.decode(encodedStrings, 493).toString(), StringDecoder.decode(encodedStrings, 635).toString(), newTag, 0);
        // An unchanged tag stops here, after the new value has already been stored. A changed tag
        // schedules an update with argument 10000L, but only when listeners exist; riskSituation
        // must be a RiskSituationImpl, or the cast fails.
        if (newTag.equals(storedTag)) return;
        if (!ListenerRegistry.getListeners().isEmpty()) {
            ((RiskSituationImpl) riskSituation).scheduleUpdateSituation(10000L);
        }
    }

    /**
     * Null and empty strings both throw.
     */
    public static void checkNotEmpty(String s) {
        if (TextUtils.isEmpty(s)) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 510).toString());
        }
    }

    public static void uploadData(String token, Map<String, String> extras, long timeout) throws DXRiskErrorException {
        // Both checks run before the native call, so bad input fails without reaching
        // NativeBridge.
        checkNotEmpty(token);
        validateIntOption(extras);
        try {
            // Any Throwable from the native upload, including errors, is rethrown as
            // DXRiskErrorException.
            NativeBridge.us(nativeHandle, token, flattenMap(extras), timeout);
        } catch (Throwable err) {
            throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 1303).toString(), err);
        }
    }

    public static void checkPackages(Collection<PackageInfo> packages) {
        if (packages == null || packages.isEmpty()) return;
        // The TreeSet removes duplicate package names and sorts them, so the summary does not
        // depend on the order of the input collection.
        TreeSet<String> names = new TreeSet<>();
        installedPackages = new ArrayList<>(packages);
        for (PackageInfo pi : packages) {
            names.add(pi.packageName);
        }
        String formatArgument = StringDecoder.decode(encodedStrings, 576).toString();
        String summary = PackageSetFormatter.format(formatArgument, names);
        List<PackageInfo> scheduled = installedPackages;
        // Only one branch runs. If the first table name is present, the second name is not checked
        // and no scan thread starts; the scan runs only when neither name is present.
        if (names.contains(StringDecoder.decode(encodedStrings, 1592).toString())) {
            NativeBridge.se(8, 32, StringDecoder.decode(encodedStrings, 1217).toString());
        } else if (names.contains(StringDecoder.decode(encodedStrings, 1049).toString())) {
            NativeBridge.se(8, 33, StringDecoder.decode(encodedStrings, 422).toString());
        } else {
            // The scan runs on a new unjoined thread, so this method returns before it finishes.
            new Thread(new PackageScanTask(scheduled)).start();
        }
        // The summary is stored on every non-empty call, whichever branch ran.
        KeyValueStore.sl(StringDecoder.decode(encodedStrings, 493).toString(), StringDecoder.decode(encodedStrings, 1373).toString(), summary, 0);
    }

    /**
     * When the map holds the table key, its value must parse as an int: "500" passes, while "abc"
     * or null throws DXRiskErrorException with the parse error as its cause. A null map or an
     * absent key is not checked.
     */
    public static void validateIntOption(Map<String, String> options) {
        if (options != null) {
            String key = StringDecoder.decode(encodedStrings, 1411).toString();
            if (options.containsKey(key)) {
                try {
                    Integer.parseInt(options.get(StringDecoder.decode(encodedStrings, 1411).toString()));
                } catch (Exception e) {
                    throw new DXRiskErrorException(StringDecoder.decode(encodedStrings, 1477).toString(), e);
                }
            }
        }
    }

    /**
     * 校验文件大小，并在压缩包内比对指定条目的 CRC 与内容摘要。
     */
    public static boolean checkApkSignature(File apk) throws IOException {
        // Only files from 10240 to 102400 bytes (10 to 100 KiB) are examined; any other size
        // returns false without opening the archive.
        if (apk.length() < 10240 || apk.length() > 102400) return false;
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry(StringDecoder.decode(encodedStrings, 1708).toString());
            if (entry == null) return false;
            // Entries whose uncompressed size is over 5 MiB are rejected; an unknown size (-1)
            // passes this check.
            if (entry.getSize() > 5242880L) return false;

            // The CRC is cut to its low 32 bits as a signed int, which is why the table holds
            // negative values as well.
            int crc = (int) entry.getCrc();
            for (SignatureEntry sig : signatureChecks) {
                if (sig.crc != crc) continue;
                // The entry is read again for each list item whose CRC matches, and the stream is
                // closed in the finally block after each pass.
                InputStream is = zip.getInputStream(entry);
                byte[] digest;
                try {
                    DigestAccumulator da = new DigestAccumulator();
                    byte[] buf = new byte[1024];
                    int n;
                    while ((n = is.read(buf, 0, buf.length)) > -1) {
                        da.update(ByteBuffer.wrap(buf, 0, n));
                    }
                    digest = da.digest();
                } finally {
                    is.close();
                }
                String expected = sig.digestHex;
                int len = expected.length();
                // Parses the hex text two characters at a time; "A1" gives (10 << 4) + 1 = 161,
                // stored as byte -95.
                byte[] bytes = new byte[len / 2];
                for (int i = 0; i < len; i += 2) {
                    bytes[i / 2] = (byte) ((Character.digit(expected.charAt(i), 16) << 4)
                            + Character.digit(expected.charAt(i + 1), 16));
                }
                // Returns true at the first entry whose CRC and digest both match; the archive is
                // closed by try-with-resources on every path.
                if (Arrays.equals(bytes, digest)) return true;
            }
        }
        return false;
    }
}
