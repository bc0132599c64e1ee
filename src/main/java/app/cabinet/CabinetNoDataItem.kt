package app.cabinet

/** The cabinet lists' empty row, under the name the repick screen builds it by. */
typealias CabinetNoDataItem = CabinetNoData
