// Stand-in for ZXingLite 3.x (com.king.camera.scan.analyze.Analyzer): decodes camera frames into results of type T.
package com.king.camera.scan.analyze;

public interface Analyzer<T> {
}
