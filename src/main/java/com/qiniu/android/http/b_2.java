/*
 * Wraps another okhttp RequestBody so that, as its bytes are written, a cancellation handler is
 * checked and a listener gets the running byte count along with a fixed total. writeTo sends the
 * delegate's output through the inner a_2 sink, which does the counting.
 */
package com.qiniu.android.http;

import bp.d_2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * Request body that reports write progress and can be cancelled.
 *
 */
public final class b_2 extends RequestBody {

    public final RequestBody a;
    public final d_2 b;
    public final long c;
    public final CancellationHandler d;

    public b_2(RequestBody delegate, d_2 listener, long contentBytesCount, CancellationHandler cancellationHandler) {
        this.a = delegate;
        this.b = listener;
        this.c = contentBytesCount;
        this.d = cancellationHandler;
    }

    @Override
    public long contentLength() throws IOException {
        return a.contentLength();
    }

    @Override
    public MediaType contentType() {
        return a.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink progressBufferedSink = Okio.buffer(new a_2(sink));
        a.writeTo(progressBufferedSink);
        // The flush is needed because the Okio buffer around a_2 may still hold bytes when the
        // delegate returns.
        progressBufferedSink.flush();
    }

    public final class a_2 extends ForwardingSink {

        public int b = 0;

        private long e = 0;

        public a_2(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {

            // With neither a handler nor a listener, bytes pass through uncounted.
            if (d == null && b_2.this.b == null) {
                super.write(source, byteCount);
                return;
            }

            // Checked before each chunk is forwarded, so a cancel stops the upload at the next
            // write.
            if (d != null && d.isCancelled()) {
                throw new CancellationHandler.CancellationException();
            }

            super.write(source, byteCount);
            b += byteCount;
            e += byteCount;

            if (b_2.this.b != null) {
                // The Runnable reads e when it runs, not when it is posted. Its total is c from
                // the constructor, not contentLength().
                dp.b_2.a(new Runnable() {
                    @Override
                    public void run() {
                        b_2.this.b.a(e, c);
                    }
                });
            }
        }
    }

}
