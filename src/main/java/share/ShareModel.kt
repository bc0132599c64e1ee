package share

import api.BaseModel

/**
 * The model SharePresenter is built with: sharing goes straight to the WeChat SDK, so it asks the server nothing.
 */
class ShareModel : BaseModel()
