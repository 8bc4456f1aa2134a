/* The application's own page functions: the pages that load it call none beyond Common.js. */
