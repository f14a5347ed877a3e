package model

/**
 * Common superclass of the app's plain models (data/entity/Country). It holds nothing.
 */
abstract class BaseModel
