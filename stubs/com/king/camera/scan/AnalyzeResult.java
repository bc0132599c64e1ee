// Stand-in for ZXingLite 3.x (com.king.camera.scan.AnalyzeResult): one decoded frame's result.
package com.king.camera.scan;

public class AnalyzeResult<T> {
    private final T result;

    public AnalyzeResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }
}
